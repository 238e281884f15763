package functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The sources stream of an owner (a map helper), by kind: 1 hands each source on once (a source
 * registered again is not repeated). Any other kind throws.
 */
public final class OwnerFunction implements ObservableTransformer<Object, Object> {
    public final Object owner;
    public final int kind;

    public OwnerFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        if (kind != 1) {
            throw new IllegalStateException("No owner stream of kind " + kind);
        }
        return upstream.distinct();
    }
}
