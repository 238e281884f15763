package app.ui.actions;

import app.model.LabeledValue;

/** A profile screen action (ProfileAction) with its value. */
public final class ProfileScreenEvent extends LabeledValue {
    public ProfileScreenEvent(Enum type, Object value) {
        super(type, value);
    }
}
