package app.driver;

import app.presentation.events.TransactionPayloadEvent;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Event factories of the driver screens, picked by kind. Kind 3 (the transactions list) makes its
 * view events (TransactionPayloadEvent). Other kinds throw.
 */
public final class ScreenFactories implements BiFunction<Object, Object, Object>, java.util.function.BiFunction<Object, Object, Object> {
    public final int kind;

    public ScreenFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind != 3) throw new IllegalStateException("ScreenFactories kind " + kind);
        return new TransactionPayloadEvent((Enum) action, value);
    }
}
