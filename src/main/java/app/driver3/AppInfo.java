package app.driver3;

/**
 * The session's hang trap: while enabled (the profile's DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP flag),
 * an order status change that gets no answer is reported on the session's logger.
 */
public final class AppInfo {
    public final DriverSessionViewModel session;
    public boolean enabled;

    public AppInfo(DriverSessionViewModel session) {
        this.session = session;
    }

    /** Reports a status change that hung; does nothing while the trap is off. */
    public void reportHang(Object orderId) {
        if (enabled) {
            session.logger.error("Order status change hangs, orderId = " + orderId);
        }
    }
}
