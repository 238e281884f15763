/*
 * Final TaggedValue subclass whose constructor forwards tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class MenuEvent extends TaggedValue {

    public MenuEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
