/*
 * Generic holder that stores an enum tag with an untyped payload through TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class ContentHolder extends TaggedValue {
    public ContentHolder(Enum type, Object data) {
        super(type, data);
    }
}
