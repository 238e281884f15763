package app.ui.actions;

import app.model.LabeledValue;

/** A background restrictions screen action (RestrictionAction) with its value. */
public final class RestrictionActionEvent extends LabeledValue {
    public RestrictionActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
