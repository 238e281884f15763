package app.config;

/**
 * Defaults of the remote-config fetch settings (seconds): the fetch timeout is 60 and the minimum
 * interval between fetches, MAX_RANGE, is 12 hours unless the caller sets another.
 */
public final class TimeDefaults {
    public static final long MAX_RANGE = 12 * 60 * 60L;

    private TimeDefaults() {}
}
