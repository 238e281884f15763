package app.util;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;

/**
 * A retried request as a Completable, picked by kind: 3 ends when the (retrying) source ends and
 * drops its values.
 */
public final class RetryRequest extends Completable {
    public final Observable source;
    public final int kind;

    public RetryRequest(Observable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 3:
                source.ignoreElements().subscribe(observer);
                return;
            default:
                throw new IllegalStateException("RetryRequest kind " + kind);
        }
    }
}
