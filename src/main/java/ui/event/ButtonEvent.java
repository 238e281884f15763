/*
 * Button event that passes an action enum and any value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class ButtonEvent extends LabeledValue {
    public ButtonEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
