package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The addresses found for points (geocoding answers), by request: the last 100 are kept, the
 * oldest dropped first. Safe to use from several threads.
 */
public final class ResultCache {
    private static final int MAX_ENTRIES = 100;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public synchronized void put(Object request, Object address) {
        entries.put(request, address);
    }

    public synchronized Object get(Object request) {
        return entries.get(request);
    }
}
