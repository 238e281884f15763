package app.messages;

/**
 * Answer state of an offer or a saved payment method: accepted, accepted but still pending, or
 * expired. code is the wire value, starting at 1 in this order (assumed: no reader shows the codes).
 */
public enum OfferStatus {
    ACCEPTED(1),
    ACCEPTED_PENDING(2),
    EXPIRED(3);

    public final int code;

    OfferStatus(int code) {
        this.code = code;
    }

    /** The status with this code; null for a code not known here. */
    public static OfferStatus fromCode(int code) {
        for (OfferStatus s : values()) {
            if (s.code == code) return s;
        }
        return null;
    }
}
