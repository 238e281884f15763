package app.progress;

import app.driver.flow.TaskRunnable;
import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a screen's background work, by kind; the kinds are TaskRunnable's (28 hides the
 * notification centre's sync progress), so it runs the TaskRunnable of the same kind.
 */
public final class ProgressHandler implements Action {
    public final Object target;
    public final int kind;

    public ProgressHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskRunnable(target, kind).run();
    }
}
