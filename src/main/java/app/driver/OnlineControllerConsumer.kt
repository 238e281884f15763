package app.driver

import app.maps.layer.CircleOverlay
import app.route.DriverLocationController
import io.reactivex.rxjava3.functions.Consumer

/**
 * What the main map's location layer takes from the session's streams, by kind: 0 whether the
 * traffic layer shows (set on the map and stored), 1 the id of a driver gone from around (its
 * marker leaves the map), 2 a refresh tick of the traffic layer (drawn again as it stands).
 * Other kinds throw.
 */
class OnlineControllerConsumer(@JvmField val controller: DriverLocationController, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> controller.setTrafficEnabled(value as Boolean)
            1 -> (controller.markersByKey.remove(value) as CircleOverlay?)?.remove()
            // The presenter's state ignores a value equal to its own, so the stored one goes to the map's view again.
            2 -> controller.presenter.trafficState.let { state -> state.receivedValue?.let { state.onAdded(it) } }
            else -> throw IllegalStateException("No layer update of kind $kind")
        }
    }
}
