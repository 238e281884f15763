package lifecycle;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposes a subscription that may not have been made (null is skipped). */
public final class Disposer {
    private Disposer() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
