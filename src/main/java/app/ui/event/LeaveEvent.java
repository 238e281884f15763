package app.ui.event;

import app.model.LabeledValue;

/** Pairs a LeaveAction with the value that action carries. */
public final class LeaveEvent extends LabeledValue {
    public LeaveEvent(Enum action, Object value) {
        super(action, value);
    }
}
