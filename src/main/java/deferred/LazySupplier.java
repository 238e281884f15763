package deferred;

import java.util.function.Supplier;

/** Makes its value from the wrapped supplier on the first get() and keeps it. */
public final class LazySupplier implements Supplier<Object> {
    private final Supplier<?> source;
    private Object value;
    private boolean made;

    public LazySupplier(Supplier<?> source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = source.get();
            made = true;
        }
        return value;
    }
}
