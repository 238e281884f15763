package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a state change event and its payload.
 */
public final class StateChangeEventPayload extends TaggedValue {
    public StateChangeEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
