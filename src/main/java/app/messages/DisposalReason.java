package app.messages;

/**
 * Why an offer was taken away from the driver (the order event codes 1 to 6, in order). The offer
 * screen reads only ordinals: 1 another driver won, any other reason is reported as cancelled.
 */
public enum DisposalReason {
    OFFER_WIN,
    ANOTHER_WIN,
    ORDER_CANCELLED,
    DRIVER_REJECTED,
    UNASSIGNED_BY_DISPATCHER,
    ORDER_HAS_CHANGED
}
