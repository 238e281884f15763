package app.api;

/**
 * What a close request ends: the sign-in (CLOSE_AUTH) or the whole session (CLOSE_SESSION).
 */
public enum CloseType {
    CLOSE_AUTH(1),
    CLOSE_SESSION(2);

    public final int code;

    CloseType(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static CloseType fromCode(int code) {
        for (CloseType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
