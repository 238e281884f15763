/*
 * Two constants, matching the phone-number entries of ContactError by name only.
 */
package app.presentation.events;

public enum PhoneNumberError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER
}
