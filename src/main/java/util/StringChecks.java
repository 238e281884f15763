package util;

/** String checks the graphs use. */
public final class StringChecks {
    private StringChecks() { }

    /** True for null, empty, or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }
}
