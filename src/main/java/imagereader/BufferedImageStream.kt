package imagereader

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.BufferedInputStream
import java.io.InputStream

/** Buffered stream whose first buffer comes from the byte pool; markLimit and buffer expose the mark state. */
class BufferedImageStream(input: InputStream?, pool: ArrayPool) : BufferedInputStream(input, 1) {
    init {
        buf = pool.get(BUFFER_SIZE, ByteArray::class.java)
    }

    var markLimit: Int
        get() = marklimit
        set(value) {
            marklimit = value
        }

    val buffer: ByteArray
        get() = buf

    private companion object {
        const val BUFFER_SIZE = 64 * 1024
    }
}
