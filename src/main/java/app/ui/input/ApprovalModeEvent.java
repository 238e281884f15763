package app.ui.input;

import app.model.LabeledValue;

/** Pairs a ApprovalModeAction with the value that action carries. */
public final class ApprovalModeEvent extends LabeledValue {
    public ApprovalModeEvent(Enum action, Object value) {
        super(action, value);
    }
}
