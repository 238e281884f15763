package storage;

import java.util.HashMap;

/** Values by key, safe to use from several threads; get gives null for an absent key. */
public final class KeyedCache {
    private final HashMap map = new HashMap();

    public synchronized Object get(Object key) { return map.get(key); }

    public synchronized void put(Object key, Object value) { map.put(key, value); }
}
