package app.values;

/** Carries one value through a stream or mapper; the int the creators pass tags their use and is not kept. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
