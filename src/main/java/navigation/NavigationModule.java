package navigation;

/** The module of the navigation bindings; the map controller reads the navigation source from it. */
public class NavigationModule {
    public final java.util.Map<String, Object> routes = new java.util.concurrent.ConcurrentHashMap<>();
}
