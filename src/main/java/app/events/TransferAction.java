/*
 * Six transfer-screen tags covering progress, currency, recipient, send enabling and result
 * statuses.
 */
package app.events;

public enum TransferAction {
    SHOW_PROGRESS,
    SET_CURRENCY,
    SET_RECIPIENT_INFO,
    ENABLE_SEND,
    SHOW_SUCCESS_STATUS,
    SHOW_ERROR_STATUS
}
