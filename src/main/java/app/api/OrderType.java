package app.api;

/**
 * Kind of an order: INSTANCE is taken now (it gets the arrived-state customer-notified window and
 * auto-confirm), PREORDER is booked ahead; only INSTANCE is checked by name.
 */
public enum OrderType {
    INSTANCE,
    PREORDER
}
