package text;

/** Null-safe string checks and cutting. */
public final class Strings {
    private Strings() {}

    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }

    /** True when s holds a character other than whitespace. */
    public static boolean hasText(CharSequence s) {
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isWhitespace(s.charAt(i))) return true;
            }
        }
        return false;
    }

    /** Trims s and keeps at most max characters; null stays null. */
    public static String truncate(int max, String s) {
        if (s == null) return null;
        s = s.trim();
        return s.length() > max ? s.substring(0, max) : s;
    }
}
