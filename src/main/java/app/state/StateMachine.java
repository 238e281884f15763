package app.state;

/**
 * Helpers for enums kept as ints: a value is its ordinal plus one, and 0 stands for null.
 */
public final class StateMachine {

    /**
     * Ordinal of the value; null (0) gives -1.
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * All values of an enum with count constants, in order: 1, 2, ... count.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
