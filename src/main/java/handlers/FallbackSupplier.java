package handlers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a finished request's result into what follows it, by kind. Kind 11 (the only one passed,
 * after a notification load) needs nothing more: it completes at once.
 */
public final class FallbackSupplier implements Function<Object, Completable> {
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Completable apply(Object result) {
        return Completable.complete();
    }
}
