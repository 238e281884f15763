/*
 * Seven constants: phone, key value, full name and email validation failures.
 */
package app.presentation.events;

public enum PhoneValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_KEY_VALUE,
    REQUIRED_KEY_VALUE,
    REQUIRED_FULL_NAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
