package app.api;

public enum TransactionType {
    /**
     * Codes start at 2; there is no code 1.
     */
    PAYOUT(2), RECEIPT(3), PAYMENT(4), WASL(5), IDENTIFICATION(6);
    
    public final int code;
    
    TransactionType(int code) {
        this.code = code;
    }

    /** The constant with this code; null for a code not known here. */
    public static TransactionType fromCode(int code) {
        for (TransactionType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
