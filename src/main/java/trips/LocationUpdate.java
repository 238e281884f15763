package trips;

import app.api.Identifier;
import app.api.Location2;
import app.messages.OrderStatus;

/**
 * Another driver's place on the main map: the driver's device id, status and location; a missing
 * status or location means the driver has gone from the map.
 */
public final class LocationUpdate {
    public final Identifier identifier;
    public final OrderStatus status;
    public final Location2 location;

    public LocationUpdate(Identifier identifier, OrderStatus status, Location2 location) {
        this.identifier = identifier;
        this.status = status;
        this.location = location;
    }
}
