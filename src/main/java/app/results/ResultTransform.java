package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A Maybe step of a screen's dialog result, picked by kind. Kind 0: the source's value goes through
 * the converter (a failing converter fails the step). Any other kind fails its observer.
 */
public final class ResultTransform extends Maybe<Object> {
    public final MaybeSource source;
    public final Function converter;
    public final int kind;

    public ResultTransform(MaybeSource source, Function converter, int kind) {
        this.source = source;
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        if (kind != 0) {
            Maybe.error(new IllegalStateException("ResultTransform kind " + kind)).subscribe(observer);
            return;
        }
        Maybe.wrap((MaybeSource<Object>) source).map(converter).subscribe(observer);
    }
}
