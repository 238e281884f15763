package protocol;

/**
 * Kinds of order event messages. The code tells only the tenth apart: PRICE_CHANGED carries the\norder's new price. The others are named by their wire code.
 */
public enum OrderEventType {
    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4),
    TYPE_5(5),
    TYPE_6(6),
    TYPE_7(7),
    TYPE_8(8),
    TYPE_9(9),
    PRICE_CHANGED(10);

    public final int code;

    OrderEventType(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static OrderEventType fromCode(int code) {
        for (OrderEventType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
