package functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the map helper's combined streams, by kind: 19 (a transformer) drops repeats of the
 * history, 18 (a map) hands an event on as it is. A kind given to the other use throws.
 */
public final class MapFunction implements ObservableTransformer<Object, Object>, Function<Object, Object> {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        if (kind != 19) {
            throw new IllegalStateException("No stream transform of kind " + kind);
        }
        return upstream.distinctUntilChanged();
    }

    @Override
    public Object apply(Object value) {
        if (kind != 18) {
            throw new IllegalStateException("No value map of kind " + kind);
        }
        return value;
    }
}
