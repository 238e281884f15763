/*
 * Builds one row per trip point, pairing a role label (pick-up first, drop-off last, stop between)
 * with that point's label, or null when the trip gives no segment there.
 */
package app.rows;

import app.api.RouteSegment;
import app.labels.RouteLabels;
import app.ride.ListItem;
import app.trips.ActiveTrip;
import java.util.ArrayList;
import java.util.List;

/** The rows of a trip's route for the trip details: each point's role and its place. */
public final class RouteRows {
    private RouteRows() {}

    public static List build(ActiveTrip trip, Object strings, Object texts, Object currency) {
        RouteLabels labels = new RouteLabels();
        ArrayList<Object> rows = new ArrayList<>();
        int count = trip.getPointCount();
        for (int i = 0; i < count; i++) {
            // Pick-up is checked first, so a one-point trip gets only a pick-up row; with three
            // points the roles are pick-up, stop, drop-off.
            String role = i == 0 ? labels.pickUpLabel() : i == count - 1 ? labels.dropOffLabel() : labels.stopLabel();
            RouteSegment point = i == 0 ? trip.getPickUp() : trip.getStop(i);
            rows.add(new ListItem(role, point == null ? null : point.label));
        }
        return rows;
    }
}
