/*
 * A final subclass that forwards an action enum and payload to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class PhoneNumberPayloadEvent extends TaggedValue {
    public PhoneNumberPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
