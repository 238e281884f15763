package app.values;

/** Hands out the value it was made with when asked; the int tags the creator's use and is not kept. */
public final class ValueProvider {
    public final Object value;

    public ValueProvider(Object value, int kind) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
