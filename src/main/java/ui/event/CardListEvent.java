/*
 * Card list event that passes an action enum and a value to LabeledValue.
 */
package ui.event;

import app.model.LabeledValue;

public final class CardListEvent extends LabeledValue {
    public CardListEvent(final Enum action, final Object value) {
        super(action, value);
    }
}
