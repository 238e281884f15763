package dispatch;

import app.driver.flow.DriverRegistrationScreen;
import app.session2.ConnectionManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Supplier;

/**
 * Registration step that holds the chain until the server has told its version (the session's
 * server config is in) and the screen's value given by source is known (not null, and not false
 * when it is a flag); rechecked on every connection state change.
 */
public final class WaitApiVersionStep extends BaseStep {
    public final Supplier source;

    public WaitApiVersionStep(DriverRegistrationScreen screen, Supplier source) {
        super(screen);
        this.source = source;
    }

    @Override
    public String getStepName() {
        return "WaitApiVersionStep";
    }

    @Override
    public boolean isComplete() {
        ConnectionManager manager = getScreen();
        Object value = source.get();
        return manager != null && manager.serverConfig != null && value != null && !Boolean.FALSE.equals(value);
    }

    @Override
    public void loadData() {
        ConnectionManager manager = getScreen();
        if (!canRun() || manager == null) {
            return;
        }
        Disposable watch = manager.stateSubject.subscribe(state -> {
            if (canRun() && isComplete()) {
                advance();
            }
        });
        disposables.add(watch);
    }
}
