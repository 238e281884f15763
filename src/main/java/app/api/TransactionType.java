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
}
