package app.format;

/** Builds a message from a fixed prefix and a value's text (a builder's collected names, say). */
public final class PassengerFormatter {
    private PassengerFormatter() {}

    /** The prefix followed directly by the value's text; a null value gives "null". */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
