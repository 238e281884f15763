/*
 * Keeps the latest value passed to accept; the volatile field lets any thread read it.
 */
package core;

import io.reactivex.rxjava3.functions.Consumer;

/** Holds one value; accept replaces it. */
public final class Container implements Consumer<Object> {
    public volatile Object value;

    public Container(Object value) {
        this.value = value;
    }

    @Override
    public void accept(Object value) {
        this.value = value;
    }
}
