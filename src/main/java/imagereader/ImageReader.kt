package imagereader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser

/** Reads an image's header facts and pixels from one source, each read from the start. */
interface ImageReader {
    fun getImageOrientation(): Int
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap?
    /** Stops the buffer growing: later rewinds reach only what is buffered already. */
    fun reset()
    fun getImageType(): ImageHeaderParser.ImageType?
}
