package services;

/** An error that a background service reports: what failed and why. */
public final class ErrorEvent {
    public final String name;
    public final Throwable cause;

    public ErrorEvent(String name, Throwable cause) {
        this.name = name;
        this.cause = cause;
    }
}
