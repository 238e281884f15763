/*
 * Final TaggedValue subclass that forwards its enum tag and payload unchanged.
 */
package app.events;

import app.model.TaggedValue;

public final class AlertEvent extends TaggedValue {

    public AlertEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
