package app.sync;

import app.tasks2.DispatchSupplier;
import app.session2.ConnectionManager;

/**
 * The job run once the loop connects. isLogged returns false so it does not appear in the job log.
 */
public final class ConnectedJob implements Job {
  public final ConnectionHandler action;

  public ConnectedJob(ConnectionHandler action) {
    this.action = action;
  }

  @Override
  public Kh.a_2 execute(ConnectionManager connection) {
    // Deferred, so the handler action runs on subscription.
    return T4.a_2.t(new Th.h_2(new DispatchSupplier(6, connection, action), 0));
  }

  @Override
  public String describe() {
    return "onLoopConnectedCRx";
  }

  @Override
  public boolean isLogged() {
    return false;
  }
}
