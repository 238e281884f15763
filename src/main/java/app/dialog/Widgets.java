package app.dialog;

/**
 * What the report dialog's widgets show across the app: whether a report can be sent now. The
 * report dialog sets it each time it is attached; the widgets read reportAvailable.
 */
public final class Widgets {
    public static volatile boolean reportAvailable;

    private Widgets() {}

    public static void update(boolean available) {
        reportAvailable = available;
    }
}
