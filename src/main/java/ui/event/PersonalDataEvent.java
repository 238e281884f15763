/*
 * Personal data event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class PersonalDataEvent extends LabeledValue {
    public PersonalDataEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
