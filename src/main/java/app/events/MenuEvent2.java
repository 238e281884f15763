/*
 * Menu event that passes its enum value and payload data on to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class MenuEvent2 extends TaggedValue {
    public MenuEvent2(Enum value, Object data) {
        super(value, data);
    }
}
