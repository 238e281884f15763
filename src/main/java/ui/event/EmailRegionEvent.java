/*
 * Email and region event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class EmailRegionEvent extends LabeledValue {
    public EmailRegionEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
