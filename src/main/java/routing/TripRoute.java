package routing;

import java.util.ArrayList;

/** A trip as the map draws its route: the locations of its waypoints (Location2) in driving order. */
public interface TripRoute {
    ArrayList getWaypoints();
}
