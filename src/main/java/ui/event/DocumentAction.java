/*
 * Lists the document screen event kinds, from image handling and app settings to deletion, text
 * entry, saving, help and consent.
 */
package ui.event;

public enum DocumentAction {
    EXIT,
    SET_IMAGE,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    SET_DOCUMENT_IMAGE,

    //Action
    DELETE_DOCUMENT,
    SET_DOCUMENT_TEXT,
    FOCUS_CHANGED,
    LOGOUT_CONFIRMED,
    SAVE,
    CUSTOM,
    REQUEST_HELP,
    CONFIRM_PERSONAL_DATA_CONSENT,
    SHOW_PRIVACY_POLICY,
}
