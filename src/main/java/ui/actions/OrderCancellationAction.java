/*
 * Ten cancellation-flow constants; the last six share names with OrderDetailsAction's cancellation
 * constants, yet the two enums remain distinct, non-interchangeable types.
 */
package ui.actions;

public enum OrderCancellationAction {
    EXIT,
    SWITCH_DETAILS,
    CALL_CUSTOMER,
    MESSAGE_CUSTOMER,
    LAUNCH_ORDER_CANCELLATION,
    DECIDED_NOT_TO_CANCEL_ORDER,
    CANCEL_ORDER_FROM_WARNING,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_CUSTOM_REASON,
    CANCEL_ORDER_CONFIRM_FEE
}
