package adapters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** Runs an action on each item as a step the pipeline waits for (a Completable per item). */
public final class ActionAdapter implements Function<Object, Completable> {
    public final Consumer<Object> action;

    public ActionAdapter(Consumer<Object> action) {
        this.action = action;
    }

    @Override
    public Completable apply(Object item) {
        return Completable.fromAction(() -> action.accept(item));
    }
}
