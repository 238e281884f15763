package app.ui.actions;

import app.model.LabeledValue;

/** A promo button action (TryItAction) with its value. */
public final class PromoActionEvent extends LabeledValue {
    public PromoActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
