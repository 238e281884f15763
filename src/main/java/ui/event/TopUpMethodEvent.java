/*
 * Top-up method event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class TopUpMethodEvent extends LabeledValue {
    public TopUpMethodEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
