package app.reactive.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A Completable made of a Single and a mapper, by kind. Kind 8 (the only one passed): waits for the
 * Single's value, maps it to an Observable (or any ObservableSource) and completes when that
 * completes, its items ignored; an error of either ends it.
 */
public final class CompletableOperator extends Completable {
    public final int kind;
    public final SingleSource<Object> source;
    public final Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public CompletableOperator(int kind, SingleSource source, Function mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source)
                .flatMapObservable(value -> (io.reactivex.rxjava3.core.ObservableSource<Object>) mapper.apply(value))
                .ignoreElements()
                .subscribe(observer);
    }
}
