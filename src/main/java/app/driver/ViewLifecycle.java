package app.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Callbacks a screen runs each time its view is attached (each gets the view). */
public final class ViewLifecycle {
    public final List<Consumer<Object>> callbacks = new ArrayList<>();

    public void register(Consumer<Object> callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** register under the name the order screens use. */
    public void observe(Consumer<Object> callback) {
        register(callback);
    }

    /** register under the name the location screen (ProfilePresenter) uses. */
    public void addObserver(Consumer<Object> callback) {
        register(callback);
    }

    public void onAttached(Object view) {
        for (Consumer<Object> callback : new ArrayList<>(callbacks)) {
            callback.accept(view);
        }
    }
}
