package app.screenevents;

import app.model.LabeledValue;

/** Pairs an OrderStatusTwo action with the value it carries. */
public final class OrderStatusTwoWrapper extends LabeledValue {
    public OrderStatusTwoWrapper(Enum action, Object value) {
        super(action, value);
    }
}
