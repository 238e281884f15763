package app.messages;

/**
 * Why a driver registration was refused.
 */
public enum RegistrationError {
    UNKNOWN(0),
    ALREADY_REGISTERED(1),
    INVALID_DATA(2);

    public final int code;

    RegistrationError(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static RegistrationError fromCode(int code) {
        for (RegistrationError v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
