/*
 * Error and message plumbing for a ConnectionHandler, chosen by kind. As a Consumer it logs a
 * failure that arose while an error was being handled. As a Function it maps its argument to a
 * Completable: kinds 0 and 1 wrap a Throwable in an ActionRunner with a context message, kind 3
 * schedules an acknowledgement for a Long id, and any other kind handles a TripManager's message.
 */
package app.sync;

import app.actions.ActionRunner;
import app.factory.ValueSupplier;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorHandler implements Function, Consumer {
  public final int kind;
  public final ConnectionHandler owner;

  public ErrorHandler(ConnectionHandler owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void accept(Object arg0) {
    this.owner.logger.error(
        "Exception on handling exception.",
        (Throwable) arg0
    );
  }

  @Override
  public Object apply(Object arg0) {
    switch (this.kind) {
      case 0:
        return Completable.fromAction(new ActionRunner(
                    owner, 
                    "Exception in some connection loop operation.",
                    (Throwable) arg0, 
                    1
                ));
      case 1:
        return Completable.fromAction(new ActionRunner(
                    owner, 
                    "Exception during handling message.",
                    (Throwable) arg0, 
                    1
                ));
      case 3:
        // The ObjectFactory yields the description text, for example id 42 gives "Exception during
        // handling AcknowledgeId=42".
        PayloadAction action = new PayloadAction(0, (Long) arg0);
        ObjectFactory factory = new ObjectFactory((Long) arg0, 0);
        return owner.schedule(action, factory);
      default:
        Completable[] steps = new Completable[2];
        TripManager trip = (TripManager) arg0;

        Completable handling = Completable.defer(new MessageHandler(owner, trip.message, trip.connection, trip.receivedAt));
        // A failure while handling the trip's message is replaced by ErrorHandler kind 1's logging
        // Completable instead of failing the merge directly.
        steps[0] = handling.onErrorResumeNext(new ErrorHandler(owner, 1));
        steps[1] = owner.schedule(new SetupAction(1), new ValueSupplier(2));

        return Completable.mergeArray(steps);
    }
  }
}
