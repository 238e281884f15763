/*
 * Nine constants, adding DNI type, DNI value and full name to the phone, email and error actions.
 */
package app.presentation.events;

public enum PersonalInfoEvent {
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_DNI_TYPE,
    SET_DNI_VALUE,
    SET_FULL_NAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
