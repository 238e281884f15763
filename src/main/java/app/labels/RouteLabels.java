package app.labels;

/** The names of a route's points as the trip details list them. English only. */
public final class RouteLabels {
    public String pickUpLabel() { return "Pick-up"; }

    public String stopLabel() { return "Stop"; }

    public String dropOffLabel() { return "Drop-off"; }
}
