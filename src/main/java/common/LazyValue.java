package common;

import java.util.function.Supplier;

/**
 * A value made by its initializer on first get() and kept after; reads from several threads make
 * it once. Trap: a null result is made again on the next get().
 */
public final class LazyValue {
    private Supplier initializer;
    private volatile Object value;

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public Object get() {
        Object v = value;
        if (v == null) {
            synchronized (this) {
                v = value;
                if (v == null) value = v = initializer.get();
            }
        }
        return v;
    }
}
