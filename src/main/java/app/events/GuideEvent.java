/*
 * Final TaggedValue subclass that adds no fields or methods of its own.
 */
package app.events;

import app.model.TaggedValue;

public final class GuideEvent extends TaggedValue {

    public GuideEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
