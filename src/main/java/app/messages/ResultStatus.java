package app.messages;

/**
 * Outcome of a card operation; ERROR stands for a failed call.
 */
public enum ResultStatus {
    OK(0),
    ERROR(1);

    public final int code;

    ResultStatus(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
