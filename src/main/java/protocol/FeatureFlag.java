package protocol;

/**
 * Server-side switches in the driver profile's flags. Only the hang trap is known from the code:\nwith it on, the session watches order status changes that hang.
 */
public enum FeatureFlag {
    DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP(1);

    public final int code;

    FeatureFlag(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static FeatureFlag fromCode(int code) {
        for (FeatureFlag v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
