/*
 * Phone call event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class CallPhoneEvent extends LabeledValue {
    public CallPhoneEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
