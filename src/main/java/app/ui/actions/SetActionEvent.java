package app.ui.actions;

import app.model.LabeledValue;

/**
 * An order details action (ui.actions.OrderDetailsAction) with its value: the custom reason's text
 * or the chosen app.messages.AllowedReason when the driver cancels the order.
 */
public final class SetActionEvent extends LabeledValue {
    public SetActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
