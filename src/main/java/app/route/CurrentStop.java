package app.route;

/** The stop a route is heading to now. */
public final class CurrentStop extends RouteStop {
    public CurrentStop(Object point) {
        super(point);
    }
}
