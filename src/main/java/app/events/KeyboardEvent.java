/*
 * Final TaggedValue subclass carrying an enum tag and a payload through super.
 */
package app.events;

import app.model.TaggedValue;

public final class KeyboardEvent extends TaggedValue {

    public KeyboardEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
