package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a simple exit action with its payload, both handed unchanged to LabeledValue.
 */
public final class SimpleExitActionPayload extends LabeledValue {
    public SimpleExitActionPayload(Enum action, Object payload) {
        super(action, payload);
    }
}
