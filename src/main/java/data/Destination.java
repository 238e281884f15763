package data;

import app.api.Location2;

/**
 * A place the driver is to drive to: its point (null when the place has no coordinates). The trip's
 * destination is its last stop; a client's override is the pickup's own driving point.
 */
public final class Destination {
    public final Location2 point;

    public Destination(Location2 point) {
        this.point = point;
    }
}
