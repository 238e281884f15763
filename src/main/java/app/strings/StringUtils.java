package app.strings;

/** Cuts a text to at most max characters (null stays null). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String truncate(int max, String text) {
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }
}
