package app.ui.actions;

import app.model.LabeledValue;

/** A photo help action (PhotoHelpAction) with its value. */
public final class HelpActionEvent extends LabeledValue {
    public HelpActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
