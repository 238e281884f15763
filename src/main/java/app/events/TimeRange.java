/*
 * Immutable holder of boxed start and end millisecond values, either of which may be null, plus a
 * Location2 timezone; nothing checks their ordering.
 */
package app.events;

import app.api.Location2;

public final class TimeRange {
    public final Long startMillis;
    public final Long endMillis;
    public final Location2 timezone;

    public TimeRange(Long startMillis, Long endMillis, Location2 timezone) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timezone = timezone;
    }
}
