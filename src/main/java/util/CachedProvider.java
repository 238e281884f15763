package util;

import dagger.internal.Provider;

/** A provider that makes its value once, on the first get(), and hands the same value after. */
public final class CachedProvider implements Provider<Object> {
    private final java.util.function.Supplier<?> factory;
    private volatile Object value;
    private volatile boolean made;

    public CachedProvider(java.util.function.Supplier<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = factory.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
