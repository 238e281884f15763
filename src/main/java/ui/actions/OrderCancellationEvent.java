package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs an order cancellation action with its payload, both handed unchanged to LabeledValue.
 */
public final class OrderCancellationEvent extends LabeledValue {
    public OrderCancellationEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
