package app.sync;

import app.session2.ConnectionManager;

/**
 * Kind 0 connects and clears the connecting marker afterwards. Any other kind does nothing and
 * completes.
 */
public final class SetupAction implements ConnectionAction {
  public final int kind;

  public SetupAction(int kind) {
    this.kind = kind;
  }

  @Override
    public Kh.a_2 execute(ConnectionManager connection) {
      switch (this.kind) {
        case 0:
          Kh.a_2 request = connection.connect();
          // Mode 0 resets connecting to null.
          ConnectionResetTask reset = new ConnectionResetTask(connection, 0);
          m7.b_2 noOpConsumer = Ph.e_2.d;
          Ph.b_2 noOpAction = Ph.e_2.c;

          // the reset runs after the request has terminated
          return T4.a_2.t(
              new Th.r_2(request, noOpConsumer, noOpConsumer, noOpAction, reset, noOpAction, noOpAction));
  
        default:
          return T4.a_2.t(Th.k.a);
      }
    }
}
