/*
 * Four account screen constants: exit, logout, confirm and contact.
 */
package ui.actions;

public enum AccountAction {
    EXIT,
    LOGOUT,
    CONFIRM,
    CONTACT
}
