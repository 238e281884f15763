package app.ui.input;

import app.model.LabeledValue;

/** Pairs a AboutAction with the value that action carries. */
public final class AboutEvent extends LabeledValue {
    public AboutEvent(Enum action, Object value) {
        super(action, value);
    }
}
