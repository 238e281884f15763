/*
 * Four profile constants: exit, confirmed logout, account deletion confirmation, and item
 * selection.
 */
package ui.actions;

public enum ProfileAction {
    EXIT,
    LOGOUT_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT,
    SELECT_PROFILE_ITEM
}
