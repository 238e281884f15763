/*
 * Lists the delete-confirmation event kinds: exit, confirm delete, check verification code.
 */
package ui.event;

public enum DeleteConfirmAction {
    EXIT,

    //Action
    CONFIRM_DELETE,
    CHECK_VERIFICATION_CODE,
}
