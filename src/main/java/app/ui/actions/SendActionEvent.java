package app.ui.actions;

import app.model.LabeledValue;

/** A send money screen action (SendAction) with its value. */
public final class SendActionEvent extends LabeledValue {
    public SendActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
