/*
 * Final event wrapper; its constructor forwards the enum tag and payload unchanged.
 */
package app.events;

import app.model.TaggedValue;

public final class GeoEvent extends TaggedValue {

    public GeoEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
