package app.presentation.events;

import app.model.TaggedValue;

/**
 * Carries a StatusEvent action with an untyped payload object.
 */
public final class StatusPayloadEvent extends TaggedValue {
    public StatusPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
