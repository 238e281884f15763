package app.ui.input;

import app.model.LabeledValue;

/** Pairs a AmountConfirmAction with the value that action carries. */
public final class AmountConfirmEvent extends LabeledValue {
    public AmountConfirmEvent(Enum action, Object value) {
        super(action, value);
    }
}
