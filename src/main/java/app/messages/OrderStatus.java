package app.messages;

/**
 * The driver's availability as the server keeps it (DriverSession, UpdateDriverMessage). code is the
 * wire value, starting at 1 in this order (assumed: no reader shows the codes). Some files
 * name the order states (app.messages.OrderState) OrderStatus; those are not this enum.
 */
public enum OrderStatus {
    OFFLINE(1),
    ONLINE(2),
    BUSY(3),
    BUSY_AVAILABLE_FOR_JOB(4);

    public final int code;

    OrderStatus(int code) {
        this.code = code;
    }

    /** The status with this code; null for a code not known here. */
    public static OrderStatus fromCode(int code) {
        for (OrderStatus s : values()) {
            if (s.code == code) return s;
        }
        return null;
    }
}
