package app.bubble;

/**
 * What the foreground notification shows. ForegroundNotificationManager picks the texts by
 * ordinal (0 waiting, 1 on order, 2 busy) and treats IDLE as no notification; keep this order.
 */
public enum ServiceState {
    WAITING_FOR_ORDERS,
    ON_ORDER,
    BUSY,
    IDLE
}
