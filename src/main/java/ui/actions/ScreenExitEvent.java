package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a screen exit action with its payload, both handed unchanged to LabeledValue.
 */
public final class ScreenExitEvent extends LabeledValue {
    public ScreenExitEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
