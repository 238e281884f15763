package app.util;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Completable steps picked by kind. Kind 9 (the trip rating): once the rated trip is reloaded and
 * stored again, nothing is left to do. Other kinds throw.
 */
public final class CompletableMapper implements Function<Object, Completable> {
    public final int kind;

    public CompletableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Completable apply(Object value) {
        if (kind != 9) throw new IllegalStateException("CompletableMapper kind " + kind);
        return Completable.complete();
    }
}
