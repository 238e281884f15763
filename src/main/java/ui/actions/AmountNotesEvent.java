package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a amount notes action with its payload, both handed unchanged to LabeledValue.
 */
public final class AmountNotesEvent extends LabeledValue {
    public AmountNotesEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
