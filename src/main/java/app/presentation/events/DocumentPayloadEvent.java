/*
 * A final subclass that hands its action enum and payload to TaggedValue unchanged.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class DocumentPayloadEvent extends TaggedValue {
    public DocumentPayloadEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
