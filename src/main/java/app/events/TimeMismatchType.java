package app.events;

/** How the device clock differs from the server: the time zone only, or the time as well. */
public enum TimeMismatchType {
    TIMEZONE, TIME_AND_TIMEZONE
}
