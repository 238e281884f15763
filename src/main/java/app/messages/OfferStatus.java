package app.messages;

/** Answer state of an offer or a saved payment method: accepted, accepted but still pending, or expired. */
public enum OfferStatus {
    ACCEPTED,
    ACCEPTED_PENDING,
    EXPIRED
}
