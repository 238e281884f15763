/*
 * A final subclass that passes action and payload through to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class MessagePayloadEvent extends TaggedValue {
    public MessagePayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
