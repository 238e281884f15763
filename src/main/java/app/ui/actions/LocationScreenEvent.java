package app.ui.actions;

import app.model.LabeledValue;

/** A location policy screen action (LocationPolicyAction) with its value. */
public final class LocationScreenEvent extends LabeledValue {
    public LocationScreenEvent(Enum type, Object value) {
        super(type, value);
    }
}
