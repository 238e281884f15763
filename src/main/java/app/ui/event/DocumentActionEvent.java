package app.ui.event;

import app.model.LabeledValue;

/** A registration documents action (DocumentAction) with its value. */
public final class DocumentActionEvent extends LabeledValue {
    public DocumentActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
