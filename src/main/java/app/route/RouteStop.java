package app.route;

/**
 * A stop of a planned route: point is its place, done whether it was reached, count how many times
 * the route passes it (a stop passed again has a count above 1).
 */
public class RouteStop {
    public Object point;
    public boolean done;
    public int count = 1;

    public RouteStop(Object point) {
        this.point = point;
    }
}
