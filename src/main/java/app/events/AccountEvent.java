/*
 * Final event type whose constructor passes an enum tag and payload to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class AccountEvent extends TaggedValue {

    public AccountEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
