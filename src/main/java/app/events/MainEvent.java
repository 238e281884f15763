/*
 * Main-screen event that pairs an enum tag with an untyped payload through TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class MainEvent extends TaggedValue {
    public MainEvent(Enum type, Object data) {
        super(type, data);
    }
}
