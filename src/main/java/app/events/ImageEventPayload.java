package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a image event and its payload.
 */
public final class ImageEventPayload extends TaggedValue {
    public ImageEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
