package app.paymentactions;

import app.model.LabeledValue;

/** A balance screen action (a PaymentAction) with its payload, as the payment presenter handles it. */
public final class PaymentActionEvent extends LabeledValue {
    public PaymentActionEvent(Enum action, Object value) {
        super(action, value);
    }
}
