package session;

/**
 * The route point list of the on-the-way screen: its controller, the order whose points it lists,
 * the address formatter, and whether the points other than the next one are hidden (collapsed, as
 * the screen's details are at first).
 */
public final class RouteListState {
    public final Object controller;
    public final Object order;
    public final Object addressFormatter;
    public boolean collapsed = true;

    /** The time now (ms), as the trip screen's steps measure waits by. */
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTime() {
        return now();
    }

    public RouteListState(Object controller, Object order, Object addressFormatter) {
        this.controller = controller;
        this.order = order;
        this.addressFormatter = addressFormatter;
    }
}
