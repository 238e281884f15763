/*
 * Final TaggedValue subclass; the constructor hands its tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class BannerEvent extends TaggedValue {

    public BannerEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
