package sources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * A Single built on subscribe: each subscriber gets the source that supplier gives at that
 * moment (kind 0 an update-info request, kind 1 a device check), so nothing runs before then.
 */
public final class DeferredSource extends Single {
    public final Supplier supplier;
    public final int kind;

    public DeferredSource(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        SingleSource source;
        try {
            source = (SingleSource) supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null SingleSource");
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        source.subscribe(observer);
    }
}
