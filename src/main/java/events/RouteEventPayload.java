package events;

import app.model.TaggedValue;

/** A time-input screen event for its view (app.events.SetTimeAction, posted by TimeInputPresenter) with its value. */
public final class RouteEventPayload extends TaggedValue {
    public RouteEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
