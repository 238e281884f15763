/*
 * Applies one of three resets to a ConnectionManager, chosen by mode. Mode 0 clears the connecting
 * reference, and mode 1 moves the link state from DISCONNECTED to IDLE and announces IDLE. Any
 * other mode purges queued requests matched by SwitchPredicate kind 14, zeroes the attempt counter
 * and forces DISCONNECTED. As an Rx Action it does its work when the enclosing Completable runs
 * it.
 */
package app.sync;

import predicates.SwitchPredicate;
import app.session2.ConnectionManager;
import transport.ConnectionState;
import transport.RequestQueue;
import transport.RequestRegistry;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.functions.Action;

public final class ConnectionResetTask implements Action {
  public final int mode;
  public final ConnectionManager connection;

  public ConnectionResetTask(ConnectionManager connection, int mode) {
    this.mode = mode;
    this.connection = connection;
  }

  /** A reset of the session's connection (its call controller, read when the task is built). */
  public ConnectionResetTask(app.driver3.DriverSessionViewModel session, int mode) {
    this(session.callController, mode);
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        connection.connecting.set(null);
        return;
      case 1:
        AtomicReference state = connection.linkState;
        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        ConnectionState idle = ConnectionState.IDLE;
        // switch to IDLE only while the state is still DISCONNECTED
        while (!state.compareAndSet(disconnected, idle) && state.get() == disconnected) {}
        connection.notifyState(idle);
        return;
      default:
        RequestRegistry registry = connection.requests;
        // The purge holds the registry's monitor so it does not interleave with other code that
        // locks the same registry.
        synchronized (registry) {
          ((RequestQueue) registry.entries).removeIf(new SwitchPredicate(14));
        }
        connection.attempts.set(0);
        connection.linkState.set(ConnectionState.DISCONNECTED);
        return;
    }
  }
}
