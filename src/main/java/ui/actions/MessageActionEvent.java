package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a message action with its payload, both handed unchanged to LabeledValue.
 */
public final class MessageActionEvent extends LabeledValue {
    public MessageActionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
