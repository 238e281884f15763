package app.route.session;

/**
 * A route being driven: route.planner is its RoutePlanner; finished is set once the order left
 * the active states.
 */
public final class RouteSession {
    public boolean finished;
    public final Route route;

    public RouteSession(Object planner) {
        this.route = new Route(planner);
    }

    /** The route of a session: its planner. */
    public static final class Route {
        public Object planner;

        public Route(Object planner) {
            this.planner = planner;
        }
    }
}
