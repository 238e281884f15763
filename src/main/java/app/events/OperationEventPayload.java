package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a operation event and its payload.
 */
public final class OperationEventPayload extends TaggedValue {
    public OperationEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
