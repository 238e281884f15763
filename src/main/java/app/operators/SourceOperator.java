package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A source stream as a plugin subscribes to it, picked by kind. Kind 0: the source as it is, its
 * identity hidden. Kind 2: resubscribed after every error, so the stream never ends in an error
 * (the url probe stream).
 */
public final class SourceOperator<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final int kind;

    public SourceOperator(ObservableSource<T> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        switch (kind) {
            case 0:
                Observable.wrap(source).hide().subscribe(observer);
                return;
            case 2:
                Observable.wrap(source).retry().subscribe(observer);
                return;
            default:
                throw new IllegalStateException("SourceOperator kind " + kind);
        }
    }
}
