package app.ui.input;

import app.model.LabeledValue;

/** Pairs a OfferBidAction with the value that action carries. */
public final class OfferBidEvent extends LabeledValue {
    public OfferBidEvent(Enum action, Object value) {
        super(action, value);
    }
}
