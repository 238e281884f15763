package app.events;

/** Events from the order details presenter: costs and fees, short or extended details, order data, cancellable. */
public enum V_2 {
    SHOW_DRIVER_FEE, SHOW_CUSTOMER_FEE, SHOW_UNPAID_COST, SHOW_ORDER_COST, SHOW_SHORT_DETAILS, SHOW_EXTENDED_DETAILS, SHOW_ORDER_DATA, SET_CANCELLABLE
}
