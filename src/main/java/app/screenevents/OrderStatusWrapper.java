package app.screenevents;

import app.model.LabeledValue;

/** Pairs an OrderStatusTag action with the value it carries. */
public final class OrderStatusWrapper extends LabeledValue {
    public OrderStatusWrapper(Enum action, Object value) {
        super(action, value);
    }
}
