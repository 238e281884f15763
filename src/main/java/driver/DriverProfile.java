package driver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A driver profile session that a registration screen keeps while it runs (its work in
 * disposables); finish ends it, and a finished session stays finished.
 */
public final class DriverProfile {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean finished;

    public void finish() {
        finished = true;
        disposables.dispose();
    }
}
