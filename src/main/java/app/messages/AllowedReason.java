package app.messages;

/**
 * A cancellation reason the server allows for an order; CUSTOM_REASON asks the driver for a comment.
 * code is the wire value (assumed: no reader shows it); other codes read as null.
 */
public enum AllowedReason {
    CUSTOM_REASON(1);

    public final int code;

    AllowedReason(int code) {
        this.code = code;
    }

    /** The reason with this code; null for a code not known here. */
    public static AllowedReason fromCode(int code) {
        for (AllowedReason r : values()) {
            if (r.code == code) return r;
        }
        return null;
    }
}
