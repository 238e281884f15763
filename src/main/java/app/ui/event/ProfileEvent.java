/*
 * Lists five profile screen actions, from LOGOUT_ACCOUNT to LOG_IN_BUTTON_CLICKED.
 */
package app.ui.event;

public enum ProfileEvent {
    LOGOUT_ACCOUNT,
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP,
    PROFILE_LIST_ITEM_SELECTED,
    LOG_IN_BUTTON_CLICKED
}
