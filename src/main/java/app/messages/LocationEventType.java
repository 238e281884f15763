package app.messages;

/**
 * Numeric codes are explicit; new events need a new unique code.
 */
public enum LocationEventType {
    GPS_TURN_OFF(0),
    GPS_TURN_ON(1),
    NETWORK_TURN_OFF(2),
    NETWORK_TURN_ON(3),
    FAKE_LOCATION_DETECTED(4),
    APP_RESTORED_DETECTED(5),
    DEVICE_REBOOT_DETECTED(6);

    public final int code;

    private LocationEventType(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static LocationEventType fromCode(int code) {
        for (LocationEventType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
