package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs any enum action with a payload, passed unchanged to LabeledValue.
 */
public final class ActionEvent3 extends LabeledValue {
    public ActionEvent3(Enum action, Object obj) {
        super(action, obj);
        this.decision = action;
    }

    /** The action under the name the offer accept screen reads it by (an OfferDecision there). */
    public final Enum decision;
}
