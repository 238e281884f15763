/*
 * Six constants: those of AccountEditFieldEvent without SET_EMAIL.
 */
package app.presentation.events;

public enum AccountInfoEvent {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
