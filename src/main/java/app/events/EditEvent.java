/*
 * Final event wrapper passing its enum tag and payload straight to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class EditEvent extends TaggedValue {

    public EditEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
