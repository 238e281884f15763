/*
 * Driver status event that stores an enum tag and an untyped payload through TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class DriverStatusEvent extends TaggedValue {
    public DriverStatusEvent(Enum type, Object data) {
        super(type, data);
    }
}
