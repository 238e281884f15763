package app.route;

import app.api.Location2;
import app.api.RouteSegment;

/** Builds route segments. */
public final class RouteFactory {
    private RouteFactory() {}

    /**
     * A copy of the route's segment (address, label, destination) at the given location, or at the
     * segment's own location when none is given; null for no route.
     */
    public static RouteSegment fromLocation(RouteSegment route, Location2 location) {
        if (route == null) {
            return null;
        }
        RouteSegment segment = new RouteSegment();
        segment.address = route.address;
        segment.label = route.label;
        segment.destination = route.destination;
        segment.location = location != null ? location : route.location;
        return segment;
    }
}
