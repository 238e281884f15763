/*
 * Two constants: switch the approval mode, or confirm that approval is required.
 */
package ui.actions;

public enum ApprovalModeAction {
    CHANGE_MODE,
    CONFIRM_APPROVAL_REQUIRED
}
