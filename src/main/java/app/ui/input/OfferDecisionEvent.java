package app.ui.input;

import app.model.LabeledValue;

/** Pairs a OfferDecision with the value that action carries. */
public final class OfferDecisionEvent extends LabeledValue {
    public OfferDecisionEvent(Enum action, Object value) {
        super(action, value);
    }
}
