/*
 * Region phone event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class RegionPhoneEvent extends LabeledValue {
    public RegionPhoneEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
