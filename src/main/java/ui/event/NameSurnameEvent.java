/*
 * Name form event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class NameSurnameEvent extends LabeledValue {
    public NameSurnameEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
