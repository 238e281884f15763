package app.util;

import io.reactivex.rxjava3.disposables.Disposable;

/** Releases a subscription handle that may be absent; a null handle is skipped. */
public final class HandleUtils {
    private HandleUtils() {
    }

    public static void release(Disposable handle) {
        if (handle != null) handle.dispose();
    }
}
