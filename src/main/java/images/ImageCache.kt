package images

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Decoded images by address, kept in memory up to an eighth of the heap.
 */
object ImageCache : app.client.ClientFactory {
    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    operator fun get(key: String): Bitmap? = cache.get(key)

    operator fun set(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
