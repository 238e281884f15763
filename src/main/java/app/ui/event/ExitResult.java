package app.ui.event;

import app.model.LabeledValue;

/** Pairs a ExitEvent with the value that action carries. */
public final class ExitResult extends LabeledValue {
    public ExitResult(Enum action, Object value) {
        super(action, value);
    }
}
