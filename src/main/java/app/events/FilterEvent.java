/*
 * Final TaggedValue subclass that stores a tag and payload through super.
 */
package app.events;

import app.model.TaggedValue;

public final class FilterEvent extends TaggedValue {

    public FilterEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
