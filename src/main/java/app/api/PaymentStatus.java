package app.api;

/** State of one payment on the wire; codes 4 to 9 are not used. */
public enum PaymentStatus {
    PAID(1),
    PROCESSING(2),
    REJECTED(3),
    OBSOLETE_NO_FUNDS(10),
    AUTHORIZED(11),
    AUTHORIZED_VOIDED(12),
    REFUNDED(13),
    PROCESSING_3DS(14),
    VALIDATING_3DS(15);

    public final int value;

    PaymentStatus(int value) {
        this.value = value;
    }

    /** The status with this wire value; null for a value not known here. */
    public static PaymentStatus fromCode(int value) {
        for (PaymentStatus s : values()) {
            if (s.value == value) return s;
        }
        return null;
    }
}
