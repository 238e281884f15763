/*
 * Two payment error kinds: no funds, or a wrong total.
 */
package ui.actions;

public enum PaymentErrorType {
    NO_FUNDS,
    WRONG_TOTAL
}
