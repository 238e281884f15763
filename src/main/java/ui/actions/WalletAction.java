/*
 * Five wallet constants: exit, top up, transfer, select an item, and close the processing dialog.
 */
package ui.actions;

public enum WalletAction {
    EXIT,
    TOP_UP,
    TRANSFER,
    SELECT_ITEM,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}
