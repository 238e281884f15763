package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a state event and its payload.
 */
public final class StateEventPayload extends TaggedValue {
    public StateEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
