/*
 * Lists the transaction list event kinds: exit, set filter, show details, load more.
 */
package ui.event;

public enum TransactionListAction {
    EXIT,
    //Action
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS,
    LOAD_MORE,

}
