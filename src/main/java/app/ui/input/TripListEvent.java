package app.ui.input;

import app.model.LabeledValue;

/** Pairs a TripListAction with the value that action carries. */
public final class TripListEvent extends LabeledValue {
    public TripListEvent(Enum action, Object value) {
        super(action, value);
    }
}
