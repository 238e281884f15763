package address;

/** Text helpers of the address formatter. */
public final class Strings {
    private Strings() {}

    /** The text trimmed, or null when that leaves nothing. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
