/*
 * A final subclass whose constructor passes its action and payload to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class UserRolePayloadEvent extends TaggedValue {
    public UserRolePayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
