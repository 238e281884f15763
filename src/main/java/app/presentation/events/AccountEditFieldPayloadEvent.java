/*
 * A final subclass that passes its action enum and payload to TaggedValue's constructor unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class AccountEditFieldPayloadEvent extends TaggedValue {
    public AccountEditFieldPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
