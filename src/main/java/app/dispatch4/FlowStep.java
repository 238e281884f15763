package app.dispatch4;

import app.driver.flow.DriverRegistrationScreen;
import app.navigation.Navigator;
import app.signin.MessageFormatter;
import app.steps.ChainStep;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A step of the registration screen's chain that may show a screen of its own. The chain skips it
 * while isCompleted, starts it with onStart, and on reset runs onStop then onRelease, which clears
 * the subscriptions kept in disposables. The screen of showScreen is opened under its
 * identity hash as controller id; the screen closes when the returned Completable is disposed.
 */
public abstract class FlowStep extends ChainStep {
    public final DriverRegistrationScreen host;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FlowStep(DriverRegistrationScreen host) {
        this.host = host;
    }

    public abstract String getName();

    public boolean isCompleted() {
        return false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRelease() {
        disposables.clear();
    }

    @Override
    public final String describe() {
        return getName();
    }

    @Override
    public final boolean canSkip() {
        return isCompleted();
    }

    @Override
    public final void start() {
        onStart();
    }

    @Override
    public final void complete() {
        super.complete();
        onStop();
        onRelease();
    }

    /** The chain has reached this step, it is not done yet and its host screen still lives. */
    public final boolean isActive() {
        return pendingRun && !enabled && !host.closed;
    }

    /** Builds the screen from factory, opens it with open(id) and completes once the screen is closed. */
    public final Completable showScreen(Supplier factory, Consumer open) {
        return Completable.defer(() -> {
            MessageFormatter screen = (MessageFormatter) factory.get();
            open.accept(System.identityHashCode(screen));
            return screen.closing.doOnDispose(screen::close);
        });
    }

    public final Navigator navigator() {
        return host.host.navigation;
    }

    /** The navigation controller (a BaseActivityController) that starts the step's pages. */
    public Object view() {
        return host.host.navigation;
    }

    /** The settings the steps of the registration screen share (page transition, editor, logger). */
    public dispatch.StepFlow getFlow() {
        return host.flow;
    }

    public final void trace(String method, Object[] args) {
        log.trace(getName() + "." + method + Arrays.toString(args));
    }
}
