package ui.actions;

import app.model.LabeledValue;

/** A cost confirmation action (AmountConfirmAction) with its value. */
public final class CostActionEvent extends LabeledValue {
    public CostActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
