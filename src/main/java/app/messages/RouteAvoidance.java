package app.messages;

/** What a directions request asks the route to avoid. */
public enum RouteAvoidance {
    TOLLS(1),
    HIGHWAYS(2),
    FERRIES(3);

    public final int number;

    RouteAvoidance(int number) {
        this.number = number;
    }
}
