/*
 * Builds a failure dialog's title and message from a Failure alone; the strings and environment
 * arguments are never read.
 */
package app.failures.text;

import app.failures.Failure;

/** The title and message of a failure dialog. English only. */
public final class FailureTexts {
    private FailureTexts() {}

    public static String title(Failure failure, Object strings, Object environment) {
        // An action of "load profile" gives "Could not load profile".
        return failure.action == null ? "Something went wrong" : "Could not " + failure.action;
    }

    public static String message(Failure failure, Object strings, Object environment) {
        String reason = failure.cause == null ? null : failure.cause.getMessage();
        // A cause whose message is null falls back to this text too, just as no cause does.
        return reason == null ? "Please try again later." : reason;
    }
}
