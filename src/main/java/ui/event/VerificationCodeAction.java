/*
 * Lists the verification code event kinds: exit, copy to clipboard, regenerate.
 */
package ui.event;

public enum VerificationCodeAction {
    EXIT,

    //Action
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE,
}
