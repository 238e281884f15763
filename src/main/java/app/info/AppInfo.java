package app.info;

/** Holds the route service that a route result is applied to (DispatchingCallback's default apply kind). */
public final class AppInfo {
    public final Object routeService;

    public AppInfo(Object routeService) {
        this.routeService = routeService;
    }
}
