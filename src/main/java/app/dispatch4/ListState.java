package app.dispatch4;

import app.driver.flow.DriverRegistrationScreen;
import app.driver.flow.TaskRunnable;
import app.driver3.DriverSessionViewModel;
import dispatch.BaseStep;

/**
 * Registration step that waits for the driver's trip config (the session's ordersState: the
 * channels and tariffs the driver takes orders in), which the session needs with the profile.
 * loading is set while it waits; the wait's end (TaskRunnable kind 16) clears it and renders the
 * registration screen again. When the config is there the step is done and the chain goes on.
 */
public final class ListState extends BaseStep {
    public boolean loading;

    public ListState(DriverRegistrationScreen screen) {
        super(screen);
    }

    @Override
    public String getStepName() {
        return "WaitTripConfigStep";
    }

    @Override
    public boolean isComplete() {
        return screen.getViewModel().ordersState != null;
    }

    @Override
    public void loadData() {
        if (!canRun() || loading) {
            return;
        }
        loading = true;
        render();
        DriverSessionViewModel session = screen.getViewModel();
        disposables.add(session.profileSubject
                .filter(applied -> session.ordersState != null)
                .firstElement()
                .doFinally(new TaskRunnable(this, 16))
                .subscribe(applied -> advance()));
    }

    /** The registration screen redraws from its state (the wait shown while loading). */
    public void render() {
        screen.refresh();
    }
}
