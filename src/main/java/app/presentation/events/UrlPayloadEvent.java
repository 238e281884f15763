/*
 * A final subclass forwarding action and payload to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class UrlPayloadEvent extends TaggedValue {
    public UrlPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
