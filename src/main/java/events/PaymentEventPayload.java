package events;


/** A time-check screen event (app.events.TimeCheckAction, posted by TimeSyncPresenter) with its value, as its view shows it. */
public final class PaymentEventPayload extends app.model.TaggedValue {
    public PaymentEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
