/*
 * Three constants: progress, filter setting and transaction display.
 */
package app.presentation.events;

public enum TransactionEvent {
    SHOW_PROGRESS,
    SET_FILTER,
    SHOW_TRANSACTIONS
}
