/*
 * Eleven payment constants spanning details, total and extra amount selection, total confirmation,
 * issue reporting, cash or terminal confirmation, and change handling.
 */
package ui.actions;

public enum PaymentFlowAction {
    SHOW_EXTENDED_DETAILS,
    SELECT_TOTAL_AMOUNT,
    SELECT_EXTRA_AMOUNT,
    CONFIRM_TOTAL,
    REPORT_ISSUE,
    EXIT,
    CONFIRM_CASH_PAYMENT,
    CONFIRM_TERMINAL_PAYMENT,
    REPORT,
    PAYMENT_WITHOUT_CHANGE,
    PAYMENT_WITH_CHANGE
}
