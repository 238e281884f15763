package ui.actions;

import app.model.LabeledValue;

/** An approval mode action (ApprovalModeAction) with its value. */
public final class ApprovalModeEvent extends LabeledValue {
    public ApprovalModeEvent(Enum type, Object value) {
        super(type, value);
    }
}
