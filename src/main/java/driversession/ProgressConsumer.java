package driversession;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.Consumer;

/** Ends a loading state when a request ends, by kind (3: tells the consumer false). */
public final class ProgressConsumer implements Action {
    public final Consumer<Object> consumer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ProgressConsumer(Consumer<?> consumer, int kind) {
        this.consumer = (Consumer<Object>) consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(Boolean.FALSE);
    }
}
