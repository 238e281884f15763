package events;

import app.model.TaggedValue;

/** A view event of the driver's main screen with its value. */
public final class ValueEvent extends TaggedValue {
    public ValueEvent(Enum type, Object value) {
        super(type, value);
    }
}
