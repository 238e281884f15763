package analytics;

import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.v_2;

import java.util.HashMap;
import java.util.Map;

import collection.MapStore;

/**
 * The measurement config store that EntryLoader reads: the config of each app id, and the cache of
 * its entries (a MapStore read under cache.lock). Applying a config puts its entries into the cache
 * under the app id; loading one that is missing leaves the cache as it is.
 */
public final class Money {
    /** The entries of the applied configs, by app id. */
    public static final class Cache {
        public final Object lock = new Object();
        public final MapStore storage = new MapStore();
    }

    public final Map<String, P0_2> configs = new HashMap<>();
    public final Cache cache = new Cache();
    private final Thread owner = Thread.currentThread();

    /** The store is used on the thread that made it. */
    public void checkState() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Config store used off its own thread");
        }
    }

    public void applyConfig(String appId, P0_2 config) {
        synchronized (cache.lock) {
            cache.storage.map.put(appId, new v_2(new java.util.ArrayList<>(config.entries)));
        }
    }

    public void loadConfig(String appId) {
        P0_2 config = configs.get(appId);
        if (config != null) applyConfig(appId, config);
    }
}
