package tripevents;

import app.model.LabeledValue;

/** An action of the driver on the trip screen (a DriverOnTheWayEventType) and its value (null when it has none). */
public final class DriverOnTheWayEvent extends LabeledValue {
    public DriverOnTheWayEvent(DriverOnTheWayEventType type, Object value) {
        super(type, value);
    }
}
