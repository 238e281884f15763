/*
 * A final subclass that hands its action enum and payload to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class VerificationCodePayloadEvent extends TaggedValue {
    public VerificationCodePayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
