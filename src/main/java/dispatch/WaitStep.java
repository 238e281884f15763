package dispatch;

import app.driver.flow.DriverRegistrationScreen;
import app.session2.ConnectionManager;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registration step that holds the chain until the session is ready (connected and running):
 * complete at once when it is, else done on the first connection state change that finds it ready.
 */
public final class WaitStep extends BaseStep {
    public WaitStep(DriverRegistrationScreen screen) {
        super(screen);
    }

    @Override
    public String getStepName() {
        return "WaitStep";
    }

    @Override
    public boolean isComplete() {
        ConnectionManager manager = getScreen();
        // The manager's own connected flag (set once the handshake is done), not the navigator's.
        return manager != null && manager.isActive() && manager.connected;
    }

    @Override
    public void loadData() {
        ConnectionManager manager = getScreen();
        if (!canRun() || manager == null) {
            return;
        }
        // The manager's connection states (its listeners: AppVersionActual follows the handshake).
        app.events.ConnectionStateListener listener = state -> {
            if (canRun() && isComplete()) {
                advance();
            }
        };
        manager.listeners.add(listener);
        Disposable watch = Disposable.fromAction(() -> manager.listeners.remove(listener));
        disposables.add(watch);
    }
}
