package guards;

/** Fails early with a NullPointerException when a required value is missing. */
public final class Guards {
    private Guards() {
    }

    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
    }
}
