package text;

/** Builds a message from a prefix and a number, e.g. ("got ", 5) gives "got 5". */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
