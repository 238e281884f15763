package events;

import app.model.LabeledValue;

/** A trip event (TripEventKind) with its value. */
public final class TripEventPayload extends LabeledValue {
    public TripEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
