package driverflow;

/**
 * The driver flow's page, in the order of the app state ordinals (0 main, 1 on the way, 2 payment,
 * 3 payment status) that DriverFlowController switches on; keep this order.
 */
public enum DriverPage {
    MAIN,
    ON_THE_WAY,
    PAYMENT,
    PAYMENT_STATUS
}
