package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a stripe setup action with its payload, both handed unchanged to LabeledValue.
 */
public final class StripeSetupActionPayload extends LabeledValue {
    public StripeSetupActionPayload(Enum action, Object payload) {
        super(action, payload);
    }
}
