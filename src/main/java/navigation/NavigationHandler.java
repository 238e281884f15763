package navigation;

/** Opens the screen a deep link names (its query parameters, as NavigationInfo). */
public interface NavigationHandler {
    void navigate(NavigationInfo info);
}
