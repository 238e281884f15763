package mapbase

import android.os.Handler
import io.reactivex.rxjava3.disposables.Disposable
import maps.MapContext
import util.Bounds

/**
 * The state of a screen's map, drawn by the attached view (a MapHost): whether traffic shows, the
 * camera mode (1 follows the driver, 2 is the driver's own, 3 fits the shown points) and the box
 * the camera last fitted, the extra layers, and a refresh that redraws every REFRESH_MILLIS while a
 * view is attached. [destroyed] is set when the screen ends; nothing is drawn after it.
 */
open class BaseMap(@JvmField val context: MapContext) {
    /** A switch of the map (traffic) the screens read and flip. */
    class Toggle(@JvmField var value: Boolean)

    @JvmField
    val traffic = Toggle(false)

    @JvmField
    var destroyed = false

    @JvmField
    var subscription: Disposable? = null

    @JvmField
    val layers = ArrayList<Any?>()

    @JvmField
    val handler: Handler = context.handler

    @JvmField
    val refreshTask = RepeatingTask(handler, REFRESH_MILLIS, Runnable { redraw(false, false) })

    @JvmField
    var host: MapHost? = null

    @JvmField
    var cameraMode = 3

    @JvmField
    var bounds: Bounds? = null

    @JvmField
    var animate = false

    /** The view that draws the map (a MapHost), or null when the screen's view goes away. */
    open fun attach(view: Any?) {
        host = view as? MapHost
        if (host == null) {
            handler.removeCallbacks(refreshTask)
            refreshTask.scheduled = false
        } else {
            refreshTask.start()
            redraw(true, false)
        }
    }

    open fun setTrafficEnabled(enabled: Boolean) {
        traffic.value = enabled
        redraw(false, false)
    }

    open fun defaultCameraMode(): Int = 3

    open fun setCameraMode(mode: Int) {
        cameraMode = mode
    }

    /** Adds the points the camera fits (mode 3) to [points]; a map without points adds none. */
    open fun collectPoints(points: MutableList<Any?>) {
    }

    /** Fits the camera to [bounds] (exact: no padding) and redraws; an empty box moves nothing. */
    open fun showBounds(bounds: Bounds, exact: Boolean, animate: Boolean) {
        if (bounds.empty) return
        this.bounds = bounds
        this.animate = animate
        redraw(false, animate)
    }

    open fun updateMarkers() {
    }

    /** Has the attached view draw the map again (force: also when nothing changed). */
    open fun redraw(force: Boolean, animate: Boolean) {
        if (destroyed) return
        host?.showMap(this)
    }

    companion object {
        const val REFRESH_MILLIS = 30000L
    }
}
