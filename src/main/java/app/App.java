package app;

import app.logging.PermissionRequester;

/**
 * What the whole app shares with its screens: router, the screen controller of the shown activity
 * (a BaseActivityController, set when an activity attaches), and the permission requester of that
 * activity.
 */
public final class App {
    public static volatile Object router;
    public static volatile PermissionRequester permissionRequester;

    private App() {
    }

    public static PermissionRequester permissions() {
        return permissionRequester;
    }
}
