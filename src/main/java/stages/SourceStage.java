package stages;

import io.reactivex.rxjava3.core.Flowable;

/** The first stage of a record pipeline, by kind. Kind 2: the items of a collection, in order. */
public final class SourceStage extends BufferStage {
    public SourceStage(Iterable<?> records, int kind) {
        super(from(records, kind));
    }

    @SuppressWarnings("unchecked")
    private static Flowable<Object> from(Iterable<?> records, int kind) {
        if (kind != 2) {
            throw new IllegalStateException("SourceStage kind " + kind);
        }
        return Flowable.fromIterable((Iterable<Object>) records);
    }
}
