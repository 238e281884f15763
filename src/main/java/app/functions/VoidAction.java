package app.functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * An Action that also serves as a Consumer (doOnSuccess and the like): the value is ignored and
 * run() is called. Implementations declare run() without checked exceptions.
 */
public interface VoidAction extends Action, Consumer<Object> {
    @Override
    void run();

    @Override
    default void accept(Object value) {
        run();
    }
}
