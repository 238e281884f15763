package app.strings;

/** Joins text pieces in order, as `+` does; a null piece reads "null". */
public final class StringFormatter {
    private StringFormatter() {}

    public static String concat(String... parts) { return String.join("", parts); }
}
