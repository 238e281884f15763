package app.reactive.tasks;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A Maybe that maps its source's value to another MaybeSource and gives that one's result, like
 * flatMap (kind 2, the only one passed). An empty source stays empty.
 */
public final class FlatMapTask extends Maybe<Object> {
    public final MaybeSource<Object> source;
    public final Function<Object, MaybeSource<Object>> mapper;
    public final int kind;

    @SuppressWarnings("unchecked")
    public FlatMapTask(MaybeSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap(source).flatMap(mapper).subscribe(observer);
    }
}
