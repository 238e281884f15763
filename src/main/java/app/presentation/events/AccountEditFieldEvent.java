/*
 * Seven constants: those of AccountEditEvent without SET_NAME and SET_SURNAME.
 */
package app.presentation.events;

public enum AccountEditFieldEvent {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
