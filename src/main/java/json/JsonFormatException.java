package json;

/** Text that is not the JSON shape a reader expects (bad syntax, a missing field or a wrong type). */
public final class JsonFormatException extends Exception {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonFormatException(String message) {
        super(message);
    }
}
