package app.util;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * A request with a callback, picked by kind: 0 runs the callback once the request ends, however
 * it ends (doFinally; the screen's busy state is cleared there).
 */
public final class WrappedRequest extends Completable {
    public final Completable source;
    public final Action callback;
    public final int kind;

    public WrappedRequest(Completable source, Action callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 0:
                source.doFinally(callback).subscribe(observer);
                return;
            default:
                throw new IllegalStateException("WrappedRequest kind " + kind);
        }
    }
}
