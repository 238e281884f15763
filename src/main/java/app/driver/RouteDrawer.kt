package app.driver

import app.api.Location2
import maps.MapContext
import util.MapSettings

/**
 * The line of the trip map's route (kind 0: the order's own route): the points of the stops from
 * the one driven to on, in order, for the view to draw between them.
 */
class RouteDrawer(
    @JvmField val controller: DriverOnTheWayController,
    @JvmField val context: MapContext,
    @JvmField val settings: MapSettings?,
    @JvmField val kind: Int
) {
    fun points(): List<Location2> {
        val order = controller.order
        val points = ArrayList<Location2>()
        for (index in maxOf(order.nextPointIndex, 0) until order.pointCount()) {
            order.point(index).location?.let { points.add(it) }
        }
        return points
    }
}
