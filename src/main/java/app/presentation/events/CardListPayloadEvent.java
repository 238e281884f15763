/*
 * A final subclass that forwards its action enum and payload to TaggedValue as given.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class CardListPayloadEvent extends TaggedValue {
    public CardListPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
