package app.events;

/**
 * State of an offer's accept control: its time window (expiryTime, startTime, may be null), whether
 * it awaits an answer, whether accept is visible and enabled, whether the offer is inactive, still
 * unanswered, or expired.
 */
public final class OfferAcceptState {
    public final Long expiryTime;
    public final Long startTime;
    public final boolean awaitingResponse;
    public final boolean acceptVisible;
    public final boolean acceptEnabled;
    public final boolean inactive;
    public final boolean unanswered;
    public final boolean expired;

    public OfferAcceptState(Long expiryTime, Long startTime, boolean awaitingResponse, boolean acceptVisible,
            boolean acceptEnabled, boolean inactive, boolean unanswered, boolean expired) {
        this.expiryTime = expiryTime;
        this.startTime = startTime;
        this.awaitingResponse = awaitingResponse;
        this.acceptVisible = acceptVisible;
        this.acceptEnabled = acceptEnabled;
        this.inactive = inactive;
        this.unanswered = unanswered;
        this.expired = expired;
    }
}
