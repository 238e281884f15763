package app.ui.event;

import app.model.LabeledValue;

/** Pairs a 3DS flow event (ThreeDsEvent) with its payload, both handed unchanged to LabeledValue. */
public final class ThreeDsEventData extends LabeledValue {
    public ThreeDsEventData(Enum action, Object payload) {
        super(action, payload);
    }
}
