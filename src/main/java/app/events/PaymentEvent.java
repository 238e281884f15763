/*
 * Final event wrapper that passes its enum tag and payload to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class PaymentEvent extends TaggedValue {

    public PaymentEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
