package routing;

import java.util.ArrayList;

/** The route of a trip as the map draws it: its waypoints (locations) in driving order. */
public final class TripRoute {
    public final ArrayList waypoints = new ArrayList();

    public ArrayList getWaypoints() {
        return waypoints;
    }
}
