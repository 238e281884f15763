/*
 * Dismiss event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class DismissEvent extends LabeledValue {

    public DismissEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
