package app.messages;

/**
 * Who asked for a trip state change that was refused: the driver, the passenger or the operator.
 */
public enum ChangeSource {
    DRIVER(1),
    PASSENGER(2),
    OPERATOR(3);

    public final int code;

    ChangeSource(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static ChangeSource fromCode(int code) {
        for (ChangeSource v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
