package rewind

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import imagereader.BufferedImageStream
import java.io.InputStream

/** Wraps a stream so it can be rewound to its start; marked at once with a 5 MiB read limit. */
class StreamRewinder(input: InputStream?, pool: ArrayPool?) {
    @JvmField
    val bufferedStream = BufferedImageStream(input, pool!!)

    init {
        bufferedStream.mark(5 * 1024 * 1024)
    }
}
