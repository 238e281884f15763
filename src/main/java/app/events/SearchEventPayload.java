package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a search event and its payload.
 */
public final class SearchEventPayload extends TaggedValue {
    public SearchEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
