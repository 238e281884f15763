/*
 * Trip rating event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class TripRatingEvent extends LabeledValue {
    public TripRatingEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
