package events;

import app.model.LabeledValue;

/** A payment event (PaymentEventKind) with its value. */
public final class PaymentEventPayload extends LabeledValue {
    public PaymentEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
