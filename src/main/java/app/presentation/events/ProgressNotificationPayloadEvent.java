/*
 * A final subclass whose two-parameter constructor passes the action enum and the payload straight
 * to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class ProgressNotificationPayloadEvent extends TaggedValue {
    public ProgressNotificationPayloadEvent(final Enum action,
                                            final Object payload) {
        super(action, payload);
    }
}
