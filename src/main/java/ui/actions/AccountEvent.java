package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a account action with its payload, both handed unchanged to LabeledValue.
 */
public final class AccountEvent extends LabeledValue {
    public AccountEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
