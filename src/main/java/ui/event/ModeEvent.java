/*
 * Mode selection event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class ModeEvent extends LabeledValue {
    public ModeEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
