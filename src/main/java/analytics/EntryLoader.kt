/*
 * Loads cache entries on demand for a store. A key is only loaded when the store holds a config
 * for it and that config's m() is nonzero. In that case the config is applied to the store first.
 * The entry is then read back from a copy of the store's cache, taken under the cache's lock.
 */
package analytics

import android.text.TextUtils
import app.format.CacheBase
import app.checks.Preconditions
import collection.MapStore
import com.google.android.gms.internal.measurement.P0_2
import com.google.android.gms.internal.measurement.v_2

class EntryLoader(@JvmField val store: Money) :
    CacheBase<String, v_2>(20) {

    /**
     * Returns null for an empty key, a missing config, or a config whose m() is 0. Otherwise the
     * config is applied, and the result is whatever the store's cache holds for the key
     * afterwards, which may still be null.
     */
    override fun load(key: String): v_2? {
        Preconditions.checkNotEmpty(key)

        store.checkState()
        Preconditions.checkNotEmpty(key)

        return if (TextUtils.isEmpty(key)) {
            null
        } else {
            val config = store.configs[key] as P0_2?
            if (config == null || config.m() == 0) {
                null
            } else {
                if (store.configs.containsKey(key) && store.configs[key] != null) {
                    store.applyConfig(key, store.configs[key] as P0_2)
                } else {
                    store.loadConfig(key)
                }

                // Snapshot the cache contents under its lock
                val cache = store.cache
                // The copy is built while holding cache.lock, so the lookup below sees a
                // consistent map even if other threads change the storage at the same time.
                val values = synchronized(cache.lock) {
                    val map = LinkedHashMap<Any?, Any?>((cache.storage as MapStore).map.entries.size)
                    for ((k, v) in (cache.storage as MapStore).map.entries) {
                        map[k] = v
                    }
                    map
                }
                values[key] as v_2?
            }
        }
    }
}
