package encoder

import com.bumptech.glide.load.Options
import java.io.File

/** Writes decoded data to a cache file. getEncodedSize gives the encode strategy's ordinal. */
interface FileEncoder {
    fun getEncodedSize(options: Options): Int
    fun encode(data: Any?, file: File, options: Options): Boolean
}
