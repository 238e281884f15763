package app.events;

import app.model.TaggedValue;

/**
 * Tagged value carrying a warning event and its payload.
 */
public final class WarningEvent extends TaggedValue {

    public WarningEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
