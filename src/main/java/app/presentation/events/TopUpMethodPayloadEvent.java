/*
 * A final subclass whose constructor passes action and payload to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class TopUpMethodPayloadEvent extends TaggedValue {
    public TopUpMethodPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
