package app.callbacks;

import app.state.ServiceState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;

/**
 * A mapping step that keeps what it starts in a screen's running subscriptions (cache), by kind:
 * 18 (the offer accept screen) hands each value to next; when next answers with a started
 * subscription, that one is kept under next and the one it replaces is disposed. The cache's
 * map must be set before the first value (the screens set it when they are built).
 */
public final class CacheFunction implements Function {
    public final int kind;
    public final ServiceState cache;
    public final Function next;

    public CacheFunction(int kind, ServiceState cache, Function next) {
        this.kind = kind;
        this.cache = cache;
        this.next = next;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        if (kind != 18) {
            throw new IllegalStateException("CacheFunction kind " + kind);
        }
        Object result = next.apply(value);
        if (result instanceof Disposable) {
            HashMap<Object, Disposable> running = cache.disposables;
            Disposable previous = running.put(next, (Disposable) result);
            if (previous != null && previous != result) {
                previous.dispose();
            }
        }
        return result;
    }
}
