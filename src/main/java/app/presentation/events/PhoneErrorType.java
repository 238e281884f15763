/*
 * Two constants, COMMON and INVALID_PHONE_NUMBER, with no other members.
 */
package app.presentation.events;

public enum PhoneErrorType {
    COMMON,
    INVALID_PHONE_NUMBER
}
