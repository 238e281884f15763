/*
 * Defers a range adjustment: when subscribed, runs an AdjustRangesTask with both values;
 * MessageHandler passes the round trip and server time minus send time, not raw timestamps.
 */
package app.sync;

import app.session2.ConnectionManager;
import io.reactivex.rxjava3.core.Completable;

public final class PingAction implements ConnectionAction {
  public final long sentAt;
  public final long receivedAt;

  public PingAction(long sentAt, long receivedAt) {
    this.sentAt = sentAt;
    this.receivedAt = receivedAt;
  }

  @Override
  public Completable execute(ConnectionManager connection) {
    return Completable.fromAction(new AdjustRangesTask(connection, sentAt, receivedAt));
  }
}
