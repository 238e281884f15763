package app.driver

import android.os.Handler
import app.api.Location2
import app.driver3.DriverSessionViewModel
import app.geo.LocationUtils
import app.trips.ActiveTrip
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import maps.MapContext
import observers.TrackingPreferences

/**
 * The trip screen's navigation line: while started it follows the driver's location ([watcher])
 * and every UPDATE_MILLIS ([updateTask] on [handler]) puts on [navigation] how far the stop driven
 * to is (a Navigation). [connection] is the line's link to the view: paused it shows no line, closed
 * (the screen ended) it shows none any more. [preferences] holds the driver's tracking choices.
 */
class TripTracker(
    @JvmField val navigation: BehaviorSubject<Any>,
    @JvmField val session: DriverSessionViewModel,
    @JvmField val controller: DriverOnTheWayController,
    @JvmField val context: MapContext,
    @JvmField val order: ActiveTrip
) {
    /** The distance in metres to the stop driven to; null while the driver's or the stop's point is unknown. */
    class Navigation(@JvmField val stopIndex: Int, @JvmField val distanceMeters: Float?)

    @JvmField
    var active = false

    @JvmField
    val handler: Handler = context.handler

    @JvmField
    val preferences: BehaviorSubject<Any> = BehaviorSubject.createDefault(TrackingPreferences())

    @JvmField
    var lastLocation: Location2? = null

    @JvmField
    val watcher = Watcher()

    @JvmField
    val connection = Connection()

    @JvmField
    val updateTask = Runnable {
        if (active) {
            connection.show(current())
            handler.postDelayed(updateTask(), UPDATE_MILLIS)
        }
    }

    private fun updateTask(): Runnable = updateTask

    /** Follows the driver's location while started. */
    inner class Watcher {
        @JvmField
        var subscription: Disposable? = null

        fun start() {
            if (subscription == null) {
                subscription = session.locationHolder.subject.subscribe { lastLocation = it }
            }
        }

        fun stop() {
            subscription?.dispose()
            subscription = null
        }
    }

    /** The line's link to the view. */
    inner class Connection {
        @JvmField
        var closed = false

        fun show(line: Navigation) {
            if (!closed) navigation.onNext(line)
        }

        fun pause() {
            if (!closed) navigation.onNext(Navigation(-1, null))
        }

        fun close() {
            pause()
            closed = true
        }
    }

    fun current(): Navigation {
        val index = order.nextPointIndex
        val stop = if (index >= 0 && index < order.pointCount()) order.point(index).location else null
        val driver = lastLocation ?: controller.driverLocation
        val distance = if (stop != null && driver != null && stop.latitude != null && driver.latitude != null)
            LocationUtils.distance(driver, stop) else null
        return Navigation(index, distance)
    }

    fun start() {
        if (active || connection.closed) return
        active = true
        watcher.start()
        handler.post(updateTask)
    }

    companion object {
        const val UPDATE_MILLIS = 5000L
    }
}
