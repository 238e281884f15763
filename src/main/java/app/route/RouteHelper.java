package app.route;

import app.api.RouteSegment;
import app.messages.Order;
import app.trips.ActiveTrip;

/** Reads a trip's route. */
public final class RouteHelper {
    private RouteHelper() {}

    /** The legs of the trip's route: one between each two of its points (pick-up, stops, drop-off). */
    public static int legCount(ActiveTrip trip) {
        Order order = trip.getOrder();
        int stops = order == null || order.stops == null ? 0 : order.stops.size();
        return stops + 1;
    }

    /**
     * The destination of an order: the drop-off given, else its route's point, else its last stop;
     * null when the order has none.
     */
    public static RouteSegment findDestination(Order order, RouteSegment dropOff) {
        if (dropOff != null) {
            return dropOff;
        }
        if (order == null) {
            return null;
        }
        if (order.route != null) {
            return order.route;
        }
        return order.stops == null || order.stops.isEmpty() ? null : order.stops.get(order.stops.size() - 1);
    }
}
