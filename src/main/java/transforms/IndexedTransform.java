package transforms;

import io.reactivex.rxjava3.functions.Function;

/** Maps a stream's values, by kind: 19 hands each event on as it is. Any other kind throws. */
public final class IndexedTransform implements Function<Object, Object> {
    public final int kind;

    public IndexedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 19) {
            throw new IllegalStateException("No transform of kind " + kind);
        }
        return value;
    }
}
