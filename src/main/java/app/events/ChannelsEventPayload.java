package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a channels event and its payload.
 */
public final class ChannelsEventPayload extends TaggedValue {
    public ChannelsEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
