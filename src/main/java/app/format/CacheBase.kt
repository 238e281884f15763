package app.format

import androidx.collection.LruCache

/**
 * A least-recently-used cache of at most maxSize entries whose misses are filled by load (a null
 * from load leaves the key uncached). Load runs outside the cache's lock, so two readers of
 * the same missing key may both load it; the later value is kept.
 */
abstract class CacheBase<K : Any, V : Any>(maxSize: Int) : LruCache<K, V>(maxSize) {
    override fun create(key: K): V? = load(key)

    abstract fun load(key: K): V?
}
