/*
 * Lists the name form event kinds: phone-region choice, and edits and focus for name, surname and
 * email, then continue.
 */
package ui.event;

public enum NameSurnameAction {
    EXIT,

    //Region
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    //Text data
    NAME_CHANGED,
    NAME_FOCUSED,
    SURNAME_CHANGED,
    SURNAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,

    //Action
    CONTINUE,
}
