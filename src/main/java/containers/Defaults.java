package containers;

/** The default value a helper's cache gives for a key it does not hold. */
public final class Defaults {
    private Defaults() {}

    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "DEFAULT";
        }
    };
}
