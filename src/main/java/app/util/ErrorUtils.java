package app.util;

/**
 * An error handed to an ErrorReporter (ActionConsumer kind 4): what failed and the failure itself.
 * Error may be null when only the message is known.
 */
public final class ErrorUtils {
    public final String message;
    public final Throwable error;

    public ErrorUtils(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }
}
