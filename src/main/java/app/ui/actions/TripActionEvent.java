package app.ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a trip action with its payload, both handed unchanged to LabeledValue.
 */
public final class TripActionEvent extends LabeledValue {
    public TripActionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
