/*
 * Amount confirmation constants: exit, change the amount, or confirm.
 */
package ui.actions;

public enum AmountConfirmAction {
    EXIT,
    CHANGE_AMOUNT,
    CONFIRM
}
