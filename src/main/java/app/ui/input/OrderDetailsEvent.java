package app.ui.input;

import app.model.LabeledValue;

/** Pairs a OrderDetailsAction with the value that action carries. */
public final class OrderDetailsEvent extends LabeledValue {
    public OrderDetailsEvent(Enum action, Object value) {
        super(action, value);
    }
}
