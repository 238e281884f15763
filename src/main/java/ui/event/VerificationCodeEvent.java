/*
 * Verification code event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class VerificationCodeEvent extends LabeledValue {
    public VerificationCodeEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
