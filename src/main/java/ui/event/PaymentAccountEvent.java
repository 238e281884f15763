/*
 * Payment account event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class PaymentAccountEvent extends LabeledValue {
    public PaymentAccountEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
