/*
 * Six constants: ContactError's four plus REQUIRED_NAME and REQUIRED_SURNAME, as a separate type.
 */
package app.presentation.events;

public enum NameValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
