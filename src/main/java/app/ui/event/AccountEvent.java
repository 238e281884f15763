/*
 * Names each action an account screen can raise, from logout through field edits to avatar
 * handling. Reordering the constants changes ordinal() and values() order.
 */
package app.ui.event;

public enum AccountEvent {
    EXIT,
    LOGOUT_REQUESTED,
    LOGOUT_CONFIRMED,
    SAVE,
    // data entry
    NAME_CHANGED,
    NAME_INPUT_COMPLETED,
    EMAIL_CHANGED,
    EMAIL_INPUT_COMPLETED,
    NATIONAL_NUMBER_CHANGED,
    SELECT_REGION,
    PHONE_INPUT_COMPLETED,
    EMERGENCY_NATIONAL_NUMBER_CHANGED,
    SELECT_EMERGENCY_REGION,
    EMERGENCY_PHONE_INPUT_COMPLETED,
    // avatar
    EDIT_AVATAR,
    SET_IMAGE,
    CUSTOM,
    OBTAIN_IMAGE,
    DELETE_CURRENT_AVATAR,
    GOTO_APP_SETTINGS, // navigation
    DELETE_ACCOUNT
}
