package app.ui.input;

import app.model.LabeledValue;

/** Pairs a CreditCardAction with the value that action carries. */
public final class CreditCardEvent extends LabeledValue {
    public CreditCardEvent(Enum action, Object value) {
        super(action, value);
    }
}
