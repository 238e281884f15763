package ui.actions;

import app.model.LabeledValue;

/** Pairs a ChannelAction with its payload (the channel pair to switch to). */
public final class ChannelEvent extends LabeledValue {
    public ChannelEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
