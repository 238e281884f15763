/*
 * Final TaggedValue subclass that forwards an enum tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class ConfirmEvent extends TaggedValue {

    public ConfirmEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
