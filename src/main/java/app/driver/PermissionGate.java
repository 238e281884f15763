package app.driver;

/** Lets a screen start a permission request only while it is shown and not closed. */
public final class PermissionGate {
    public boolean check(BaseScreen screen) {
        return screen.started && !screen.closed;
    }
}
