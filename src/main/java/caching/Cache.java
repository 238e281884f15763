package caching;

import java.util.concurrent.ConcurrentHashMap;

/** Values kept in memory by key for the session (the session's cache and its fallback cache). */
public final class Cache {
    public final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
