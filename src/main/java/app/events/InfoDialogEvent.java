/*
 * Final TaggedValue subclass that forwards its enum tag and payload to super.
 */
package app.events;

import app.model.TaggedValue;

public final class InfoDialogEvent extends TaggedValue {

    public InfoDialogEvent(Enum tag, Object payload) {
        super(tag, payload);
    }
}
