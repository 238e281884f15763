package app.messages;

/**
 * Outcome of a payment-gate operation (account update, key request).
 */
public enum OperationStatus {
    OK(0),
    ERROR(1);

    public final int code;

    OperationStatus(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static OperationStatus fromCode(int code) {
        for (OperationStatus v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
