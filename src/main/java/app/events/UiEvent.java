package app.events;

/** Events from the payment presenter to its view. */
public enum UiEvent {
    SHOW_PAYMENT_PROCESSING_DIALOG, HIDE_PAYMENT_PROCESSING_DIALOG, SET_BALANCE, SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION
}
