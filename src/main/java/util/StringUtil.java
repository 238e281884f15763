package util;

/** Cleans what the driver types into card fields. */
public final class StringUtil {
    private StringUtil() {}

    /** The digits of the text, in order; null for null. */
    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
