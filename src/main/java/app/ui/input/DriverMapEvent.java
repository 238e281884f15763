package app.ui.input;

import app.model.LabeledValue;

/** Pairs a DriverMapAction with the value that action carries. */
public final class DriverMapEvent extends LabeledValue {
    public DriverMapEvent(Enum action, Object value) {
        super(action, value);
    }
}
