package app.checks;

/**
 * Argument checks that fail fast; each returns its argument. Also stands for checks.Preconditions
 * and checks.NullChecks. isRestricted tells whether data processing has been limited.
 */
public final class Preconditions {
    /** Set when the user asked for limited data processing; event sending then stops. */
    public static volatile boolean restricted;

    private Preconditions() {}

    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static String checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    public static boolean isRestricted() {
        return restricted;
    }
}
