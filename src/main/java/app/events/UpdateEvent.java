/*
 * Final event wrapper whose constructor forwards tag and payload to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class UpdateEvent extends TaggedValue {

    public UpdateEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
