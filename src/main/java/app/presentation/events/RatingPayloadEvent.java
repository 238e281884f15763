/*
 * A final subclass that hands its action and payload to TaggedValue as given.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class RatingPayloadEvent extends TaggedValue {
    public RatingPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
