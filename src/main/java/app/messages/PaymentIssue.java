package app.messages;

/**
 * What a driver reports as wrong with a trip payment.
 */
public enum PaymentIssue {
    NO_FUNDS(0),
    WRONG_PRICE(1);

    public final int code;

    PaymentIssue(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static PaymentIssue fromCode(int code) {
        for (PaymentIssue v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
