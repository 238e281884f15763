package stages;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A stage of a record pipeline: the items that come out of it (flow). Made from an upstream stage
 * and a size, it buffers up to that many items for a slower stage after it. andThen adds the next
 * step: a Function maps each item, a Predicate keeps the items it accepts, a Consumer sees each item,
 * an Action runs once the items end; null adds nothing.
 */
public class BufferStage {
    public final Flowable<Object> flow;

    protected BufferStage(Flowable<Object> flow) {
        this.flow = flow;
    }

    public BufferStage(BufferStage upstream, int bufferSize) {
        this(upstream.flow.onBackpressureBuffer(bufferSize));
    }

    public final BufferStage andThen(Object next) {
        return new BufferStage(step(flow, next));
    }

    @SuppressWarnings("unchecked")
    static Flowable<Object> step(Flowable<Object> flow, Object next) {
        if (next == null) {
            return flow;
        }
        if (next instanceof Function) {
            return flow.map((Function<Object, Object>) next);
        }
        if (next instanceof Predicate) {
            return flow.filter((Predicate<Object>) next);
        }
        if (next instanceof Consumer) {
            return flow.doOnNext((Consumer<Object>) next);
        }
        if (next instanceof Action) {
            return flow.doOnComplete((Action) next);
        }
        throw new IllegalArgumentException("Not a pipeline step: " + next);
    }
}
