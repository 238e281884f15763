/*
 * Final event wrapper that stores an enum tag and payload through TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class ButtonEvent extends TaggedValue {

    public ButtonEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
