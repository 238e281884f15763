package selection;

/** The navigation app the driver chose (app: its package name), as the navigation app screen keeps it. */
public final class Choice {
    public final String app;

    public Choice(String app) {
        this.app = app;
    }
}
