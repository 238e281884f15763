package app.util;

/**
 * Joins text pieces in order, as `+` does; a null piece reads "null". startBuilder (also named
 * concatToBuilder, of and start) opens a builder that finishWith (appendToString, finish) later extends
 * and closes, for texts built in two steps.
 */
public final class TextJoiner {
    private TextJoiner() {}

    public static String concat(String... parts) { return String.join("", parts); }

    public static String join(String... parts) { return String.join("", parts); }

    /** A number set between two texts: join(6, "^[0-9]{0,", "}$") gives "^[0-9]{0,6}$". */
    public static String join(int value, String prefix, String suffix) { return prefix + value + suffix; }

    public static String joinThree(String a, String b, String c) { return join(a, b, c); }

    public static StringBuilder startBuilder(String... parts) { return new StringBuilder(String.join("", parts)); }

    public static StringBuilder concatToBuilder(String... parts) { return startBuilder(parts); }

    public static StringBuilder of(String... parts) { return startBuilder(parts); }

    public static StringBuilder start(String... parts) { return startBuilder(parts); }

    public static void appendAll(StringBuilder sb, String... parts) { sb.append(String.join("", parts)); }

    public static void append(StringBuilder sb, String... parts) { appendAll(sb, parts); }

    public static String finishWith(StringBuilder sb, String... parts) { return sb.append(String.join("", parts)).toString(); }

    public static String finishWithSuffix(StringBuilder sb, String... parts) { return finishWith(sb, parts); }

    public static String appendToString(StringBuilder sb, String... parts) { return finishWith(sb, parts); }

    public static String finish(StringBuilder sb, String... parts) { return finishWith(sb, parts); }

    public static String finish(long value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }
}
