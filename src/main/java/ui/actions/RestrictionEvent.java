package ui.actions;

import app.model.LabeledValue;

/** Pairs a RestrictionAction with its payload (the chosen position, or null). */
public final class RestrictionEvent extends LabeledValue {
    public RestrictionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
