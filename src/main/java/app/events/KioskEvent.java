/*
 * Final event wrapper that forwards an enum tag and payload unchanged.
 */
package app.events;

import app.model.TaggedValue;

public final class KioskEvent extends TaggedValue {

    public KioskEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
