package app.events;

/**
 * Id range; either end may be null, and inclusive applies to both ends.
 */
public final class SearchRange {

    public final Long startId;
    public final Long endId;
    public final boolean inclusive;
    /**
     * The offer countdown's reading of the range (OfferAcceptPresenter builds it from the offer's
     * expiry, creation time and whether the countdown runs): end is the first bound (the expiry),
     * start the second (the creation time), active whether the countdown runs.
     */
    public final Long end;
    public final Long start;
    public final boolean active;

    public SearchRange(Long startId, Long endId, boolean inclusive) {
        this.startId = startId;
        this.endId = endId;
        this.inclusive = inclusive;
        this.end = startId;
        this.start = endId;
        this.active = inclusive;
    }
}
