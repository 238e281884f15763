package app.lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first read by its initializer and kept after; screens hold their views in
 * these. Reads from several threads make it once.
 */
public final class LazyDelegate<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private volatile Object value = this;

    public LazyDelegate(Function0<? extends T> initializer) { this.initializer = initializer; }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object v = value;
        if (v == this) {
            synchronized (this) {
                v = value;
                if (v == this) {
                    v = initializer.invoke();
                    value = v;
                    initializer = null;
                }
            }
        }
        return (T) v;
    }

    @Override
    public boolean isInitialized() { return value != this; }
}
