package app.messages;

/**
 * Outcome of an offer or trip status request as the offer and order screens read it. Callers switch on
 * the ordinal: 0 OK, 1 status update failed, 2 not enough credit, 3 switching subscription.
 */
public enum StatusResult {
    OK(0),
    STATUS_UPDATE_FAILED(1),
    NOT_ENOUGH_CREDIT(2),
    SWITCHING_SUBSCRIPTION(3);

    public final int code;

    StatusResult(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static StatusResult fromCode(int code) {
        for (StatusResult v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
