package maps

import android.os.Handler
import android.os.Looper

/**
 * What the trip screen's map parts share (ScreenComponents.mapContext()): the main thread's handler
 * they post their redraws and timers on, and the camera's padding in pixels around the shown points.
 */
class MapContext {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var padding = 0
}
