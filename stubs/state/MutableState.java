package state;

/** Stands in for Compose's MutableState: a State whose value can be set. */
public final class MutableState<T> implements State<T> {
    private volatile T value;

    public MutableState(T value) { this.value = value; }

    @Override
    public T getValue() { return value; }

    public void setValue(T value) { this.value = value; }
}
