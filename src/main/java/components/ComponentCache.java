package components;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Components kept by key for the life of their owner; kind 13 is the driver session's cache.
 * get builds a missing component once and hands back the same one after that.
 */
public final class ComponentCache {
    public final int kind;
    public final ConcurrentHashMap<Object, Object> components = new ConcurrentHashMap<>();

    public ComponentCache(int kind) {
        this.kind = kind;
    }

    public Object get(Object key, java.util.function.Function<Object, Object> factory) {
        return components.computeIfAbsent(key, factory);
    }
}
