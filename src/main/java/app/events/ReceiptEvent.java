/*
 * Four plain enum constants used as tags, with no state.
 */
package app.events;

public enum ReceiptEvent {
    CHANGE_COST,
    SET_TOTAL,
    RECEIPT,
    PAID
}
