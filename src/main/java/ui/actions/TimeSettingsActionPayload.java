package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a time settings action with its payload, both handed unchanged to LabeledValue.
 */
public final class TimeSettingsActionPayload extends LabeledValue {
    public TimeSettingsActionPayload(Enum action, Object payload) {
        super(action, payload);
    }
}
