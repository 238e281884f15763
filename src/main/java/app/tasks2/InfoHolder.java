package app.tasks2;

import io.reactivex.rxjava3.functions.BiConsumer;

/** Holds the handler that card payment statuses go to (DispatchingCallback kind 0: method and mode). */
public final class InfoHolder {
    public final BiConsumer<Object, Integer> handler;

    public InfoHolder(BiConsumer<Object, Integer> handler) {
        this.handler = handler;
    }
}
