/*
 * Amount editing constants: exit, change the amount, or finish with DONE.
 */
package ui.actions;

public enum AmountEditAction {
    EXIT,
    CHANGE_AMOUNT,
    DONE
}
