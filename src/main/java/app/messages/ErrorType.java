package app.messages;

/**
 * Single constant with no wire code field, unlike the coded enums in this package.
 */
public enum ErrorType {
    GENERAL_ERROR;

    private ErrorType() {
    }
}
