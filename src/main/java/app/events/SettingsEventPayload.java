package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a settings event and its payload.
 */
public final class SettingsEventPayload extends TaggedValue {
    public SettingsEventPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
