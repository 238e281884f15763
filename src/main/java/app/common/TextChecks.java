package app.common;

/** Text tests the screens share. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for a text that is neither null nor empty. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
