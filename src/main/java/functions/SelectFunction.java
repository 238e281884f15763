package functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** Selects the events a stream takes, by kind: 18 drops repeats. Any other kind throws. */
public final class SelectFunction implements ObservableTransformer<Object, Object> {
    public final int kind;

    public SelectFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        if (kind != 18) {
            throw new IllegalStateException("No event selection of kind " + kind);
        }
        return upstream.distinctUntilChanged();
    }
}
