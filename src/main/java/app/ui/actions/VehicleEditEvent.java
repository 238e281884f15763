package app.ui.actions;

import app.model.LabeledValue;

/** A vehicle edit action (VehicleEditAction) with its value. */
public final class VehicleEditEvent extends LabeledValue {
    public VehicleEditEvent(Enum type, Object value) {
        super(type, value);
    }
}
