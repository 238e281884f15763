package app.route;

/** Where on a route a planner stands: the point it is anchored at. */
public final class RouteAnchor {
    public final Object point;

    public RouteAnchor(Object point) {
        this.point = point;
    }
}
