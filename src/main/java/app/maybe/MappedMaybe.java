package app.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A Maybe that passes its source's value through mapper, by kind: 2 maps it to another MaybeSource
 * and gives that one's result (flatMap); any other kind gives the mapped value itself (map). An
 * empty source stays empty.
 */
public final class MappedMaybe extends Maybe<Object> {
    public final MaybeSource<Object> source;
    public final Function<Object, Object> mapper;
    public final int kind;

    @SuppressWarnings("unchecked")
    public MappedMaybe(MaybeSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        if (kind == 2) {
            Maybe.wrap(source).flatMap(value -> (MaybeSource<Object>) mapper.apply(value)).subscribe(observer);
        } else {
            Maybe.wrap(source).map(mapper).subscribe(observer);
        }
    }
}
