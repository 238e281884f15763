package model;

/** A span of time back from now, in days. */
public enum TimeRange {
    LAST_7_DAYS(7),
    LAST_30_DAYS(30),
    LAST_90_DAYS(90);

    public final int days;

    TimeRange(int days) {
        this.days = days;
    }

    /** The start of the range in epoch milliseconds, counted back from now. */
    public long startMillis(long now) {
        return now - days * 86_400_000L;
    }
}
