package app.reactive.operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

/**
 * Flattens what the mapper makes of each value of the source, by kind: 3 merges them (flatMap).
 * The mapper is an rx or java.util function; what it returns may be an Observable, Maybe, Single
 * or Completable, or null for nothing. Any other kind throws on subscribe.
 */
public final class FlatMapOperator extends Observable<Object> {
    public final Observable source;
    public final Object mapper;
    public final int kind;

    public FlatMapOperator(Observable source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (kind != 3) {
            throw new IllegalStateException("No flat map of kind " + kind);
        }
        ((Observable<Object>) source).flatMap(this::map).subscribe(observer);
    }

    private ObservableSource<Object> map(Object value) throws Throwable {
        Object result = mapper instanceof java.util.function.Function
                ? ((java.util.function.Function) mapper).apply(value)
                : ((io.reactivex.rxjava3.functions.Function) mapper).apply(value);
        if (result == null) {
            return Observable.empty();
        }
        if (result instanceof Maybe) {
            return ((Maybe<Object>) result).toObservable();
        }
        if (result instanceof Single) {
            return ((Single<Object>) result).toObservable();
        }
        if (result instanceof Completable) {
            return ((Completable) result).toObservable();
        }
        return (ObservableSource<Object>) result;
    }
}
