/*
 * Subscribes to source anew for each observer and, when kind is 1, maps its values through mapper.
 * The kind is only checked at subscription, so an unknown kind builds fine and fails on the first
 * subscribe without calling the observer.
 */
package app.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * An operator on a source's values, picked by kind: 1 maps each value through the function.
 */
public final class MappedObservable extends Observable<Object> {
    public final ObservableSource source;
    public final Function mapper;
    public final int kind;

    public MappedObservable(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        switch (kind) {
            case 1:
                // Observable.wrap adapts the plain ObservableSource so that map can be chained on
                // it.
                Observable.wrap(source).map(mapper).subscribe(observer);
                return;
            default:
                throw new IllegalStateException("MappedObservable kind " + kind);
        }
    }
}
