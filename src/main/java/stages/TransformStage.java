package stages;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A stage that works on the items of the stage before it, by kind: 0 adds step (as andThen does);
 * 1 runs step, a Function giving a Completable per item, and hands each item on once its Completable
 * is done, one item at a time. Made from a stage alone, it passes that stage's items on unchanged.
 */
public final class TransformStage extends BufferStage {
    public TransformStage(BufferStage upstream, Object step, int kind) {
        super(transform(upstream.flow, step, kind));
    }

    public TransformStage(BufferStage upstream) {
        super(upstream.flow.hide());
    }

    @SuppressWarnings("unchecked")
    private static Flowable<Object> transform(Flowable<Object> flow, Object step, int kind) {
        switch (kind) {
            case 0:
                return BufferStage.step(flow, step);
            case 1: {
                Function<Object, CompletableSource> each = (Function<Object, CompletableSource>) step;
                return flow.concatMap(item -> io.reactivex.rxjava3.core.Completable.wrap(each.apply(item))
                        .andThen(Flowable.just(item)));
            }
            default:
                throw new IllegalStateException("TransformStage kind " + kind);
        }
    }
}
