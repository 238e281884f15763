/*
 * A final subclass whose constructor passes action and payload straight to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class CardPayloadEvent extends TaggedValue {
    public CardPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
