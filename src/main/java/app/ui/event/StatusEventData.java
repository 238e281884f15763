package app.ui.event;

import app.model.LabeledValue;

/** Pairs a StatusEvent with its payload (the SessionAction clicked or the switch state). */
public final class StatusEventData extends LabeledValue {
    public StatusEventData(Enum event, Object payload) {
        super(event, payload);
    }
}
