/*
 * LinkedHashMap that drops its eldest entry once a put pushes the size above 100; accessOrder
 * decides whether eldest means least recently used or first inserted.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache limited to 100 entries.
 */
public final class LruCache<K, V> extends LinkedHashMap<K, V> {

    public LruCache(final int initialCapacity, final float loadFactor, final boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        return size() > 100;
    }
}
