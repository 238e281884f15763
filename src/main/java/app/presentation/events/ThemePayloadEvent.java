/*
 * A final subclass that forwards action and payload to TaggedValue and adds nothing.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class ThemePayloadEvent extends TaggedValue {
    public ThemePayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }

}
