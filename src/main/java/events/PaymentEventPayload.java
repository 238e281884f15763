package events;

import app.model.LabeledValue;

/** A time-check screen event (app.events.TimeCheckAction, posted by TimeSyncPresenter) with its value. */
public final class PaymentEventPayload extends LabeledValue {
    public PaymentEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
