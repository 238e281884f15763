package history;

import app.trips.TripRecord;

/**
 * A trip record paired with a time in milliseconds.
 */
public final class ElapsedTime {
    public final TripRecord record;
    public final long time;

    public ElapsedTime(TripRecord record, long time) {
        this.record = record;
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
