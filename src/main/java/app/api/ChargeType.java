package app.api;

/**
 * Kind of an extra charge on a fare: added on top, a transactional (payment) fee, or a cancellation
 * fee. code is the wire value, starting at 1 in this order (assumed: no reader shows the codes).
 */
public enum ChargeType {
    ADDITIONAL_ON_TOP(1),
    TRANSACTIONAL(2),
    CANCELLATION(3);

    public final int code;

    ChargeType(int code) {
        this.code = code;
    }

    /** The type with this code; null for a code not known here. */
    public static ChargeType fromCode(int code) {
        for (ChargeType t : values()) {
            if (t.code == code) return t;
        }
        return null;
    }
}
