package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a permission event and its payload.
 */
public final class PermissionEventPayload extends TaggedValue {
    public PermissionEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
