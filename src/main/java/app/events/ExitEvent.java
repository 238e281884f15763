/*
 * Final TaggedValue subclass whose only member forwards tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class ExitEvent extends TaggedValue {

    public ExitEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
