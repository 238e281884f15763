/*
 * Lists the kinds a phone call event can carry: EXIT or CALL_PHONE.
 */
package ui.event;

public enum CallPhoneAction {
    EXIT,

    //Action
    CALL_PHONE,
}
