package app.presentation.events;

import app.model.TaggedValue;

/**
 * Carries a ItemsEvent action with an untyped payload object.
 */
public final class ItemsPayloadEvent extends TaggedValue {
    public ItemsPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
