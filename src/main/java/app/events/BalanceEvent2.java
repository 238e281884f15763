/*
 * Balance event that hands its enum tag and payload straight to TaggedValue.
 */
package app.events;

import app.model.TaggedValue;

public final class BalanceEvent2 extends TaggedValue {
    public BalanceEvent2(Enum type, Object data) {
        super(type, data);
    }
}
