/*
 * Five constants for editing the amount and notes, sending, and acknowledging success.
 */
package ui.actions;

public enum AmountNotesAction {
    EXIT,
    CHANGE_AMOUNT,
    CHANGE_NOTES,
    SEND,
    CONFIRM_SUCCESS
}
