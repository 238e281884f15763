package routing;

/** Kind of a navigation route; CUSTOM carries a screen-specific route. */
public enum RouteType {
    CUSTOM
}
