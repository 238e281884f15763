package ui.actions;

import app.model.LabeledValue;

/** A working radius action (WorkingRadiusAction) with its value. */
public final class WorkingRadiusActionEvent extends LabeledValue {
    public WorkingRadiusActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
