package app.navigation;

/** The app's screen controller as the location screen needs it: it opens the system's location settings. */
public interface AppRouter {
    void openLocationSettings();
}
