package app.screenevents;

import app.model.LabeledValue;

/** A preorders screen action (an OrderAction) with its payload, as the preorders screen handles it. */
public final class OrderSelectEvent extends LabeledValue {
    public OrderSelectEvent(Enum action, Object value) {
        super(action, value);
    }
}
