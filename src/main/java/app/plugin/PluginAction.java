package app.plugin;

import app.model.LabeledValue;

/** Pairs a PluginActionType with its payload. */
public final class PluginAction extends LabeledValue {
    public PluginAction(Enum action, Object payload) {
        super(action, payload);
    }
}
