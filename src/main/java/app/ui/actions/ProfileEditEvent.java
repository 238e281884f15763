package app.ui.actions;

import app.model.LabeledValue;

/** A profile edit action (ProfileEditAction) with its value. */
public final class ProfileEditEvent extends LabeledValue {
    public ProfileEditEvent(Enum type, Object value) {
        super(type, value);
    }
}
