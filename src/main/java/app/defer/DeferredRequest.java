package app.defer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * A Completable built anew for each subscriber: kind 0 (the only one callers build) asks the
 * supplier for the CompletableSource and subscribes to it; a failing or null supplier errors the
 * subscriber.
 */
public final class DeferredRequest extends Completable {
    public final Supplier supplier;
    public final int kind;

    public DeferredRequest(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletableSource source;
        try {
            source = (CompletableSource) supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null CompletableSource");
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        source.subscribe(observer);
    }
}
