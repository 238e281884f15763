package timesync;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import logging.Logger;

/**
 * Keeps the range [rangeMin, rangeMax] in which server time minus local time lies, narrowed by each
 * ping round trip (AdjustRangesTask, which locks on this object). A min above the max means no
 * valid range yet; rangeValid publishes whether the range is valid.
 */
public final class TimeSyncer {
    public final Logger logger = Logger.getLogger(TimeSyncer.class);
    public final BehaviorSubject<Boolean> rangeValid = BehaviorSubject.createDefault(false);
    public long rangeMin = Long.MAX_VALUE;
    public long rangeMax = Long.MIN_VALUE;

    /** The middle of the valid range, or 0 while there is none. */
    public synchronized long getDelta() {
        return rangeMin > rangeMax ? 0L : rangeMin + (rangeMax - rangeMin) / 2;
    }
}
