/*
 * Nine order detail constants: exit, info, starting the order, then six cancellation steps.
 */
package ui.actions;

public enum OrderDetailsAction {
    EXIT,
    INFO,
    START_ORDER,
    LAUNCH_ORDER_CANCELLATION,
    DECIDED_NOT_TO_CANCEL_ORDER,
    CANCEL_ORDER_FROM_WARNING,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_CUSTOM_REASON,
    CANCEL_ORDER_CONFIRM_FEE
}
