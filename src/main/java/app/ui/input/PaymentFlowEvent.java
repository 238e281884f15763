package app.ui.input;

import app.model.LabeledValue;

/** Pairs a PaymentFlowAction with the value that action carries. */
public final class PaymentFlowEvent extends LabeledValue {
    public PaymentFlowEvent(Enum action, Object value) {
        super(action, value);
    }
}
