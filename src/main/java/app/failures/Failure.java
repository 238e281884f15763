package app.failures;

/** A failure the profile screen tells of: what failed and why (the error, null when not known). */
public final class Failure {
    public final String action;
    public final Throwable cause;

    public Failure(String action, Throwable cause) {
        this.action = action;
        this.cause = cause;
    }
}
