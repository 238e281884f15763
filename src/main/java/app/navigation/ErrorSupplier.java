package app.navigation;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Makes the error that a session request fails with, by kind: 2 is a request made while the
 * session is neither connected nor running (nothing could queue it).
 */
public final class ErrorSupplier implements Supplier<Throwable> {
    public final int kind;

    public ErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Throwable get() {
        switch (kind) {
            case 2:
                return new IllegalStateException("Session is not running: the request cannot be sent or queued");
            default:
                return new IllegalStateException("Session request failed (" + kind + ")");
        }
    }
}
