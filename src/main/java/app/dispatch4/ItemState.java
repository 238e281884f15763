package app.dispatch4;

import app.driver.flow.DriverRegistrationScreen;
import app.driver.flow.TaskRunnable;
import app.driver3.DriverSessionViewModel;
import dispatch.BaseStep;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registration step that waits for the driver's profile (the session's driverProfile, a
 * ConfigValue), which the later steps read (demo mode, documents). While it waits it follows the
 * session's profile applications (profileSubject); current is that wait, cleared (TaskRunnable kind
 * 17) once it ends. When the profile is there the step is done and the chain goes on.
 */
public final class ItemState extends BaseStep {
    public Disposable current;

    public ItemState(DriverRegistrationScreen screen) {
        super(screen);
    }

    @Override
    public String getStepName() {
        return "WaitDriverProfileStep";
    }

    @Override
    public boolean isComplete() {
        return screen.getViewModel().driverProfile != null;
    }

    @Override
    public void loadData() {
        if (!canRun() || current != null) {
            return;
        }
        DriverSessionViewModel session = screen.getViewModel();
        Disposable wait = session.profileSubject
                .filter(applied -> session.driverProfile != null)
                .firstElement()
                .doFinally(new TaskRunnable(this, 17))
                .subscribe(applied -> advance());
        // A wait that ended at once has already cleared current.
        if (!wait.isDisposed()) {
            current = wait;
            disposables.add(wait);
        }
    }
}
