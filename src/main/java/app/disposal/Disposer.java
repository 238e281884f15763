package app.disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stops a subscription; a null one is left alone. */
public final class Disposer {
    private Disposer() {}

    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
