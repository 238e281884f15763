package events;

import app.model.LabeledValue;

/** A route event (RouteEventKind) with its value. */
public final class RouteEventPayload extends LabeledValue {
    public RouteEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
