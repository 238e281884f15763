/*
 * Lists nine actions of a code and password screen, including merge steps.
 */
package app.ui.event;

public enum PasswordEvent {
    EXIT,
    CALL_WARNING_ACCEPTED,
    NO_CODE,
    SHOW_TERMS,
    TRY_AGAIN,
    CODE_CHANGED,
    INPUT_CURRENT_PASSWORD,
    INPUT_MERGE_PASSWORD,
    AGREE_TO_MERGE
}
