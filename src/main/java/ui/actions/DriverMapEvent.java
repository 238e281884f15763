package ui.actions;

import app.model.LabeledValue;

/** A driver map screen action (DriverMapAction) with its value. */
public final class DriverMapEvent extends LabeledValue {
    public DriverMapEvent(Enum type, Object value) {
        super(type, value);
    }
}
