package app.sync;

import app.session2.ConnectionManager;

/**
 * Holds one round trip's measurements. sentAt and receivedAt arrive as the round-trip length and
 * the server offset, in that order.
 */
public final class PingAction implements ConnectionAction {
  public final long sentAt;
  public final long receivedAt;

  public PingAction(long sentAt, long receivedAt) {
    this.sentAt = sentAt;
    this.receivedAt = receivedAt;
  }

  @Override
  public Kh.a_2 execute(ConnectionManager connection) {
    return T4.a_2.t(
        new Th.g_2(new AdjustRangesTask(connection, sentAt, receivedAt), 2));
  }
}
