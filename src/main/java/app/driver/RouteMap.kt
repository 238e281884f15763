package app.driver

import app.api.Location2
import app.trips.ActiveTrip
import io.reactivex.rxjava3.functions.Consumer
import mapbase.BaseMap
import maps.MapContext

/**
 * The trip screen's map: the order's stops from the next one on (markers), where the pickup is
 * (startPoint, before the ride), the client's live position (passengerLocation), and the linked
 * order's stops. [onMapMoved] is told when the driver moves the map themself (true: the camera left
 * the shown points), [onPointSelected] the index of a stop the driver picks; [listener] hears each
 * redraw. routeService and trafficService are the session's, kept for the view that draws the route
 * and the traffic layer; markerFactory makes the markers' icons.
 */
class RouteMap(
    order: ActiveTrip,
    context: MapContext,
    @JvmField val routeService: Any?,
    @JvmField val trafficService: Any?,
    @JvmField val markerFactory: Any?,
    @JvmField val onMapMoved: Consumer<Any?>,
    @JvmField val onPointSelected: Consumer<Any?>
) : BaseMap(context) {
    @JvmField
    var order: ActiveTrip? = order

    @JvmField
    var listener: Consumer<Any?>? = null

    @JvmField
    var startPoint: Location2? = null

    @JvmField
    var passengerLocation: Location2? = null

    @JvmField
    var linkedOrder: ActiveTrip? = null

    /** The points the markers stand on: the pickup while not riding, then the stops still to come. */
    @JvmField
    val markers = ArrayList<Location2>()

    fun setStartPoint(point: Location2?) {
        startPoint = point
        updateMarkers()
    }

    fun setLinkedOrder(linked: ActiveTrip?) {
        linkedOrder = linked
        updateMarkers()
        redraw(false, false)
    }

    fun setPassengerLocation(location: Location2?) {
        passengerLocation = location
        redraw(false, false)
    }

    override fun updateMarkers() {
        markers.clear()
        val trip = order ?: return
        if (trip.status() != app.messages.OrderState.TRANSFERRING) {
            startPoint?.let { markers.add(it) }
        }
        for (index in maxOf(trip.nextPointIndex, 0) until trip.pointCount()) {
            trip.point(index).location?.let { markers.add(it) }
        }
        val linked = linkedOrder
        if (linked != null) {
            for (index in maxOf(linked.nextPointIndex, 0) until linked.pointCount()) {
                linked.point(index).location?.let { markers.add(it) }
            }
        }
    }

    override fun collectPoints(points: MutableList<Any?>) {
        points.addAll(markers)
        passengerLocation?.let { points.add(it) }
    }

    /** The driver moved the map (ownLocation: to their own position); see onMapMoved. */
    fun onMoved(ownLocation: Boolean) {
        cameraMode = if (ownLocation) 1 else 2
        onMapMoved.accept(ownLocation)
    }

    /** The driver picked the stop at [index]; see onPointSelected. */
    fun onPointPicked(index: Int) {
        onPointSelected.accept(index)
    }

    override fun redraw(force: Boolean, animate: Boolean) {
        super.redraw(force, animate)
        if (!destroyed) {
            listener?.accept(this)
        }
    }
}
