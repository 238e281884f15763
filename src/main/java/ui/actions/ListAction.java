package ui.actions;

import app.model.LabeledValue;

/** A list item action (ItemChoiceAction) with the chosen item. */
public final class ListAction extends LabeledValue {
    public ListAction(Enum type, Object value) {
        super(type, value);
    }
}
