/*
 * Pairs any Enum label, not only ProfileEvent, with a payload.
 */
package app.ui.event;

import app.model.LabeledValue;

public final class ProfileEventPayload extends LabeledValue {

    public ProfileEventPayload(Enum event, Object payload) {
        super(event, payload);
    }
}
