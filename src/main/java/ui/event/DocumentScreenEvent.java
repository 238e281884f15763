package ui.event;

import app.model.LabeledValue;

/** A document screen action (DocumentScreenAction) with its value. */
public final class DocumentScreenEvent extends LabeledValue {
    public DocumentScreenEvent(Enum type, Object value) {
        super(type, value);
    }
}
