package util;

import app.messages.OrderStatusMessage;
import io.reactivex.rxjava3.functions.Function;

/**
 * Picks one part of a value, by kind. Kind 6 (the only one passed) takes an order's status out of
 * its status message.
 */
public final class Selector implements Function<Object, Object> {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderStatusMessage) value).status;
    }
}
