/*
 * A final subclass whose constructor passes its action and payload on to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class PersonalInfoPayloadEvent extends TaggedValue {
    public PersonalInfoPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
