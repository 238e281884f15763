package app.trips;

import app.api.Identifier;
import app.api.Location2;
import app.messages.OrderStatus;

/** One trip's status together with the latest location (null when none is known yet). */
public final class TripSnapshot {
    public final Identifier id;
    public final OrderStatus status;
    public final Location2 location;

    public TripSnapshot(Identifier id, OrderStatus status, Location2 location) {
        this.id = id;
        this.status = status;
        this.location = location;
    }
}
