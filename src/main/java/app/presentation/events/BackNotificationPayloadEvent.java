/*
 * A final subclass whose only member is a constructor that forwards action and payload to
 * TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class BackNotificationPayloadEvent extends TaggedValue {
    public BackNotificationPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
