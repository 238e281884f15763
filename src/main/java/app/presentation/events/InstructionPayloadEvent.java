/*
 * A final subclass whose constructor forwards action and payload to TaggedValue as given.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class InstructionPayloadEvent extends TaggedValue {
    public InstructionPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
