/*
 * Final TaggedValue subclass that forwards an enum tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class ScanEvent extends TaggedValue {

    public ScanEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
