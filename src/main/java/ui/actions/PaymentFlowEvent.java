package ui.actions;

import app.model.LabeledValue;

/** A payment flow action (PaymentFlowAction) with its value, such as a PaymentErrorType. */
public final class PaymentFlowEvent extends LabeledValue {
    public PaymentFlowEvent(Enum type, Object value) {
        super(type, value);
    }
}
