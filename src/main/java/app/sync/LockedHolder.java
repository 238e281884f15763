package app.sync;

/** Holds one value under its own lock: get and set see each other's writes. */
public final class LockedHolder {
    private Object value;

    public synchronized Object get() {
        return value;
    }

    public synchronized void set(Object value) {
        this.value = value;
    }
}
