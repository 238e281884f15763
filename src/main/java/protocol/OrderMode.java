package protocol;

/**
 * How an order runs: a real order, or a demo order the app plays for a new driver (analytics\nthen tags the demo).
 */
public enum OrderMode {
    REGULAR(1),
    DEMO(2);

    public final int code;

    OrderMode(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static OrderMode fromCode(int code) {
        for (OrderMode v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
