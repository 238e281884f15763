package tracking;

/**
 * Running state of location tracking, folded over each fix: the time of the last fix and the
 * stats so far. initialized tells whether tracking has been set up in this process.
 */
public final class TrackingState {
    public static volatile boolean initialized;

    public final TrackingStats stats = new TrackingStats();
    /** Time of the last fix in ms; 0 before the first. */
    public long lastTime;
}
