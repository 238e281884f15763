/*
 * Lists the email and phone-region form event kinds: region choice, number and email edits and
 * focus, continue.
 */
package ui.event;

public enum EmailRegionAction {
    EXIT,

    //Region
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    //Email
    EMAIL_CHANGED,
    EMAIL_FOCUSED,

    //Action
    CONTINUE,
}
