/*
 * Lists the personal data form event kinds: phone-region choice, document type and value, full
 * name and email edits and focus, then continue.
 */
package ui.event;

public enum PersonalDataAction {
    EXIT,

    //Region
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    //Personal data
    DNI_TYPE_CHANGED,
    DNI_VALUE_CHANGED,
    DNI_VALUE_FOCUSED,
    FULL_NAME_CHANGED,
    FULL_NAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,

    //Action
    CONTINUE,
}
