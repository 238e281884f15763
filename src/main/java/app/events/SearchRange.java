package app.events;

/**
 * Id range; either end may be null, and inclusive applies to both ends.
 */
public final class SearchRange {

    public final Long startId;
    public final Long endId;
    public final boolean inclusive;

    public SearchRange(Long startId, Long endId, boolean inclusive) {
        this.startId = startId;
        this.endId = endId;
        this.inclusive = inclusive;
    }
}
