/*
 * Three constants: code setting, confirm permission, and wrong-code display.
 */
package app.presentation.events;

public enum VerificationCodeEvent {
    SET_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    SHOW_WRONG_VERIFICATION_CODE
}
