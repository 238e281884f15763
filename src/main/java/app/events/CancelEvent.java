/*
 * Final TaggedValue subclass that adds nothing beyond forwarding tag and payload.
 */
package app.events;

import app.model.TaggedValue;

public final class CancelEvent extends TaggedValue {

    public CancelEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
