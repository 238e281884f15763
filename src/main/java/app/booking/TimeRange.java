package app.booking;

import app.config.TimeDefaults;

/**
 * Bounds of a time range; only the maximum can change after construction.
 */
public final class TimeRange {
    public final long minimum;
    public long maximum;

    public TimeRange(TimeRange other) {
        this.minimum = other.minimum;
        this.maximum = other.maximum;
    }

    public TimeRange() {
        // Default minimum is 60 in whatever unit the defaults use.
        this.minimum = 60L;
        this.maximum = TimeDefaults.MAX_RANGE;
    }

    public TimeRange(long min, long max) {
        this.minimum = min;
        this.maximum = max;
    }

    /** As a countdown (the offer bubble's timer): minimum is the total time, maximum the time left. */
    public long getRemaining() {
        return maximum;
    }
}
