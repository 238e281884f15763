package app.util;

/**
 * The customer's line in the offer bubble: the summary trimmed, or null (the bubble hides the
 * line) when it is empty.
 */
public final class CustomerTexts {
    private CustomerTexts() {
    }

    public static String format(String summary) {
        if (summary == null) {
            return null;
        }
        String text = summary.trim();
        return text.isEmpty() ? null : text;
    }
}
