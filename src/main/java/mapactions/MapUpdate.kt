package mapactions

import app.api.Location2
import io.reactivex.rxjava3.functions.Consumer
import app.driver.RouteMap

/** A change of a map, by kind: 26, the client's live position (a Location2) on the trip map. */
class MapUpdate(@JvmField val map: RouteMap, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            26 -> map.setPassengerLocation(value as Location2)
            else -> throw IllegalStateException("MapUpdate kind $kind")
        }
    }
}
