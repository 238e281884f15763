package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a settings action and its payload.
 */
public final class SettingsActionPayload extends TaggedValue {
    public SettingsActionPayload(Enum tag, Object payload) {
        super(tag, payload);
    }
}
