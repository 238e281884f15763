package app.util;

/**
 * Joins text pieces in order, as `+` does; a null piece reads "null". startBuilder opens a builder
 * that finishWith or finishWithSuffix later extends and closes, for texts built in two steps.
 */
public final class TextJoiner {
    private TextJoiner() {}

    public static String concat(String... parts) { return String.join("", parts); }

    public static String join(String... parts) { return String.join("", parts); }

    public static StringBuilder startBuilder(String... parts) { return new StringBuilder(String.join("", parts)); }

    public static String finishWith(StringBuilder sb, String... parts) { return sb.append(String.join("", parts)).toString(); }

    public static String finishWithSuffix(StringBuilder sb, String... parts) { return finishWith(sb, parts); }
}
