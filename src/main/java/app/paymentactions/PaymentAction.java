package app.paymentactions;

/**
 * What the driver does on the balance screen; the screen switches on the ordinal: leave, top up,
 * send credit to another driver, pick one of the payment options (a PaymentOption), close the
 * payment processing dialog.
 */
public enum PaymentAction {
    EXIT,
    TOP_UP,
    TRANSFER,
    SELECT_OPTION,
    DISMISS_PROCESSING_DIALOG
}
