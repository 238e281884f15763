package checks;

/** Argument checks that fail fast; the value checks return what they were given. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static <T> T requireNonNull(T value, String message) { return checkNotNullWithMessage(value, message); }

    public static void require(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    /** Fails with "name > 0 required but it was value" unless value is positive. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        return value;
    }

    public static int verifyPositive(int value, String name) { return requirePositive(value, name); }
}
