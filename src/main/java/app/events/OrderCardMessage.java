package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying an order card event (OrderCardEvent) and its payload.
 */
public final class OrderCardMessage extends TaggedValue {

    public OrderCardMessage(Enum tag, Object payload) {
        super(tag, payload);
    }
}
