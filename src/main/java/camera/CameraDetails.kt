package camera

import android.hardware.Camera

/** What a camera preview is shown with: the preview size and the orientation of the picture. */
class CameraDetails(@JvmField val previewWidth: Int, @JvmField val previewHeight: Int, @JvmField val orientation: Int) {
    companion object {
        /** The open camera's current preview size (0 x 0 when it has none) and display orientation 0. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun from(camera: Camera): CameraDetails {
            val size = camera.parameters.previewSize
            return CameraDetails(size?.width ?: 0, size?.height ?: 0, 0)
        }
    }
}
