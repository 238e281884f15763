package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Each item of the source mapped to a stream, the streams' items merged, at most maxConcurrency
 * streams subscribed at once.
 */
public final class FlatMapOperator<T, R> extends Observable<R> {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
    public final int maxConcurrency;

    public FlatMapOperator(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).flatMap(mapper, maxConcurrency).subscribe(observer);
    }
}
