package app.viewstate;

import app.model.LabeledValue;

/** Pairs a EventKind with the value that action carries. */
public final class EventWithValue extends LabeledValue {
    public EventWithValue(Enum action, Object value) {
        super(action, value);
    }
}
