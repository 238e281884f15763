package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a component event and its payload.
 */
public final class ComponentEventPayload extends TaggedValue {
    public ComponentEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
