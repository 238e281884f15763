package factories;

import dagger.internal.Provider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A source binding of the application component over a module, by kind: 0 the session cache (an
 * empty map), 1 the session storage and 2 the session source (the analytics module itself), 3 the
 * navigation source (the navigation module).
 */
public final class MapController implements Provider<Object> {
    public final Object module;
    public final int kind;

    public MapController(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new ConcurrentHashMap<Object, Object>();
        }
        return module;
    }
}
