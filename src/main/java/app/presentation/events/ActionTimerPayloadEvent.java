/*
 * A final subclass that passes the action enum and payload on to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class ActionTimerPayloadEvent extends TaggedValue {
    public ActionTimerPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
