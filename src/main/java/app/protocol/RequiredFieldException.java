package app.protocol;

/**
 * A required field is unset: writeTo throws it before writing that field (earlier fields are
 * already out), and Reader throws it for a message read without one ("*" when it cannot tell which).
 */
public final class RequiredFieldException extends ParseException2 {
    public RequiredFieldException(String type, String field) {
        super("Required field " + type + "." + field + " is not set");
    }
}
