package app.api;

/**
 * How an authentication code is delivered. Callers switch on the ordinal (0 SMS, 1 CALL, 2 EMAIL, 3
 * FLASH_CALL); the names are read from how the verification screen treats them.
 */
public enum DeliveryChannel {
    SMS(1),
    CALL(2),
    EMAIL(3),
    FLASH_CALL(4);

    public final int code;

    DeliveryChannel(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static DeliveryChannel fromCode(int code) {
        for (DeliveryChannel v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
