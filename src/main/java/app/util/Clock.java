package app.util;

/** The current time in epoch milliseconds, from the system or from the server-synced source. */
public interface Clock {
    long now();
}
