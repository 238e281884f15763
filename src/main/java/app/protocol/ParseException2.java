package app.protocol;

/**
 * Bytes that do not form a message: truncated, unreadable, an unknown id or wire type. Unchecked,
 * as readField implementations may declare no exceptions.
 */
public class ParseException2 extends RuntimeException {
    public ParseException2(String message) {
        super(message);
    }
}
