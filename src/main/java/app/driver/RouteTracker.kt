package app.driver

import app.client.ClientStore
import data.Destination
import io.reactivex.rxjava3.subjects.BehaviorSubject
import session.RouteListState
import java.util.Optional

/**
 * Follows the driver on the way to a destination (the started step's tracker): while started, it
 * puts the driver's location (an Optional, empty while unknown) on [locations] every
 * UPDATE_MILLIS, posted on [handler]; stop ends it. [destination] is where the driver heads.
 */
class RouteTracker(
    @JvmField val owner: DriverOnTheWayController,
    @JvmField val handler: ClientStore,
    @JvmField val routeList: RouteListState,
    @JvmField val locations: BehaviorSubject<Any>
) {
    @JvmField
    var destination: Destination? = null

    @JvmField
    var running = false

    private val tick: Runnable = object : Runnable {
        override fun run() {
            if (!running) return
            locations.onNext(Optional.ofNullable<Any>(owner.driverLocation))
            handler.postDelayed(this, UPDATE_MILLIS)
        }
    }

    fun start(destination: Destination?, via: Any?) {
        this.destination = destination
        if (running) return
        running = true
        handler.postDelayed(tick, 0L)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        const val UPDATE_MILLIS = 1000L
    }
}
