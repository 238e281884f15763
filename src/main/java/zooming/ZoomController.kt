package zooming

import android.graphics.Matrix
import android.widget.ImageView

/**
 * Zooms an image view: matrix is the zoom applied on top of the image's fit, up to maxScale;
 * applyMatrix shows the current matrix on the view.
 */
class ZoomController(@JvmField val imageView: ImageView, @JvmField val maxScale: Float) {
    @JvmField val matrix = Matrix()
    private val values = FloatArray(9)

    /** The current zoom: the matrix's scale along x. */
    fun getScale(): Float {
        matrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun applyMatrix() {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.imageMatrix = matrix
    }
}
