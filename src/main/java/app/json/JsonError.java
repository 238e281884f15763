package app.json;

/** A JSON text that does not parse, or a value missing or of the wrong type. */
public final class JsonError extends RuntimeException {
    public JsonError(String message) { super(message); }
}
