package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a time action with its payload, both handed unchanged to LabeledValue.
 */
public final class TimeActionPayload extends LabeledValue {
    public TimeActionPayload(Enum action, Object payload) {
        super(action, payload);
    }
}
