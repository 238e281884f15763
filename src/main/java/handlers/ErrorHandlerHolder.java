package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/** Holds the consumer that is told of an error before the error goes downstream. */
public final class ErrorHandlerHolder {
    public final Consumer<Object> errorConsumer;

    public ErrorHandlerHolder(Consumer<Object> errorConsumer) {
        this.errorConsumer = errorConsumer;
    }
}
