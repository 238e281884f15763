package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a recipient search action with its payload, both handed unchanged to LabeledValue.
 */
public final class SearchRecipientEvent extends LabeledValue {
    public SearchRecipientEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
