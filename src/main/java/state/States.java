package state;

/** Factory for state holders. */
public final class States {
    public static MutableValue mutableOf(Object initial) {
        return new MutableValue(initial);
    }
}
