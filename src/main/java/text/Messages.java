package text;

/** Short message texts built from a fixed part and a number. */
public final class Messages {
    private Messages() {}

    /** The prefix with the number after it, e.g. ("got ", 2) gives "got 2". */
    public static String appendNumber(int value, String prefix) { return prefix + value; }
}
