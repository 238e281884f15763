package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposes a subscription handle that may be absent; a null handle is skipped. */
public final class DisposeUtils {
    private DisposeUtils() {
    }

    public static void dispose(Disposable handle) {
        if (handle != null) handle.dispose();
    }
}
