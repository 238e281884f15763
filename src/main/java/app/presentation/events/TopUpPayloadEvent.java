/*
 * A final subclass that forwards its action enum and payload to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class TopUpPayloadEvent extends TaggedValue {
    public TopUpPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
