package app.route;

import java.util.List;

/** Listener of a route planner: told of the points a finished route session left unreached. */
public interface RouteListener {
    void onStopsSkipped(List points);
}
