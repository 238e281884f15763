/*
 * Connection work built from a serializable payload, by kind. Kind 0 reads a Long id and completes
 * by running an AcknowledgeTask for it, and kind 1 hands a Throwable to the connection's fail.
 * Other kinds fail with an error built from the text by TextSupplier.
 */
package app.sync;

import transport.AcknowledgeTask;
import app.session2.ConnectionManager;
import transport.TextSupplier;

import java.io.Serializable;
import io.reactivex.rxjava3.core.Completable;

public final class PayloadAction implements ConnectionAction {
  public final Serializable payload;
  public final int kind;

  public PayloadAction(int kind, Serializable payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public Completable execute(ConnectionManager connection) {
    switch (this.kind) {
      case 0:
        long acknowledgeId = (Long) payload;
        return Completable.fromAction(new AcknowledgeTask(connection, acknowledgeId));
      case 1:
        return connection.fail((Throwable) payload);
      default:
        String text = (String) payload;
        return Completable.error(new TextSupplier(text, 0));
    }
  }
}
