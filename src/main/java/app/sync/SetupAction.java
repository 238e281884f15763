/*
 * Connection setup work by kind: kind 0 starts the connection's connect Completable and clears its
 * connecting reference when it ends, and any other kind completes at once.
 */
package app.sync;

import app.session2.ConnectionManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;

public final class SetupAction implements ConnectionAction {
  public final int kind;

  public SetupAction(int kind) {
    this.kind = kind;
  }

  @Override
    public Completable execute(ConnectionManager connection) {
      switch (this.kind) {
        case 0:
          Completable request = connection.connect();
          // The reset sits in CompletablePeek's onTerminate slot, as doOnTerminate would place it:
          // it runs on completion or error before downstream is told, and not when the
          // subscription is disposed.
          ConnectionResetTask reset = new ConnectionResetTask(connection, 0);
          Consumer noOpConsumer = Functions.emptyConsumer();
          Action noOpAction = Functions.EMPTY_ACTION;

          // the reset runs after the request has terminated
          return RxJavaPlugins.onAssembly(new CompletablePeek(request, noOpConsumer, noOpConsumer, noOpAction, reset, noOpAction, noOpAction));
  
        default:
          return Completable.complete();
      }
    }
}
