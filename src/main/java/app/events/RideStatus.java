package app.events;

/**
 * What an instant offer allows and how its countdown shows. start and end are epoch millis and
 * may be null; without start the countdown has no length.
 */
public final class RideStatus {
    public final boolean canAccept;
    public final boolean canReject;
    public final boolean canBid;
    public final boolean biddingActive;
    public final boolean timerVisible;
    public final boolean timerFrozen;
    public final Long start;
    public final Long end;

    public RideStatus(boolean canAccept, boolean canReject, boolean canBid, boolean biddingActive,
            boolean timerVisible, boolean timerFrozen, Long start, Long end) {
        this.canAccept = canAccept;
        this.canReject = canReject;
        this.canBid = canBid;
        this.biddingActive = biddingActive;
        this.timerVisible = timerVisible;
        this.timerFrozen = timerFrozen;
        this.start = start;
        this.end = end;
    }
}
