/*
 * Four constants: invalid and required variants for phone number and email.
 */
package app.presentation.events;

public enum ContactError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
