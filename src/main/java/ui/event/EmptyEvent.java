/*
 * Empty-screen event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class EmptyEvent extends LabeledValue {
    public EmptyEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
