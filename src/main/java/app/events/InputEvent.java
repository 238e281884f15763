/*
 * Final event wrapper whose constructor only passes tag and payload to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class InputEvent extends TaggedValue {

    public InputEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
