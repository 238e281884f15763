package app.compare;

/** Small int helpers the flows compare with. */
public final class Ints {
    private Ints() {}

    /** Whether the two values are the same. */
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
