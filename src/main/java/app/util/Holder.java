package app.util;

/** Holds one value; unwrap gives it back. */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
