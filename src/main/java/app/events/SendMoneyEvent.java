package app.events;

/** What the send-money presenter tells its view. */
public enum SendMoneyEvent {
    SET_CURRENCY,
    SET_RECIPIENT_INFO,
    ENABLE_SEND,
    SHOW_PROGRESS,
    SHOW_SUCCESS_STATUS,
    SHOW_ERROR_STATUS
}
