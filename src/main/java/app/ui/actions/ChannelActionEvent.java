package app.ui.actions;

import app.model.LabeledValue;

/** A channel selection screen action (ChannelAction) with its value. */
public final class ChannelActionEvent extends LabeledValue {
    public ChannelActionEvent(Enum type, Object value) {
        super(type, value);
    }
}
