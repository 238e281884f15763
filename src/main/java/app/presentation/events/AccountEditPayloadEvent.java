/*
 * A final subclass that hands the action enum and payload straight to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class AccountEditPayloadEvent extends TaggedValue {
    public AccountEditPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
