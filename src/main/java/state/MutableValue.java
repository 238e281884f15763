package state;

/** A value holder a control's state is kept in; setValue replaces the held value. */
public final class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
