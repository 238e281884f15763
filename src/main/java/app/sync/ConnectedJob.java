/*
 * A loop job that, when executed, defers to DispatchSupplier kind 6 with the connection and its
 * handler, and reports itself as not logged, which Job also exposes as isReady.
 */
package app.sync;

import app.tasks2.DispatchSupplier;
import app.session2.ConnectionManager;
import io.reactivex.rxjava3.core.Completable;

public final class ConnectedJob implements Job {
  public final ConnectionHandler action;

  public ConnectedJob(ConnectionHandler action) {
    this.action = action;
  }

  @Override
  public Completable execute(ConnectionManager connection) {
    return Completable.defer(new DispatchSupplier(6, connection, action));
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
