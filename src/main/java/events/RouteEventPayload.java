package events;

import app.model.LabeledValue;

/** A time-input screen event (app.events.SetTimeAction, posted by TimeInputPresenter) with its value. */
public final class RouteEventPayload extends LabeledValue {
    public RouteEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
