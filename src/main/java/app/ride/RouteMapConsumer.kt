/*
 * Puts a trip on a map or registers the trip's ready callback, depending on the mode number given
 * at construction. Mode 0 treats the argument as a GoogleMapController and adds a marker for each
 * stop, an optional actual drop-off marker and a route polyline, widening one bounds value at each
 * step. It then moves the camera once to that bounds. Every other mode treats the argument as a
 * DriverRecentOrderActivity and hands the trip's callback handler to its map controller.
 */
package app.ride

import app.api.Square
import app.map.view.GoogleMapController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import geo.boundsOf
import geo.northEast
import geo.southWest
import geo.toPoint
import geo.unionOf
import maps.toLatLng
import util.key.StringKey as MarkerLabel
import java.util.function.Consumer

class RouteMapConsumer(val trip: DetailScreen, val consumer: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (consumer) {
            0 -> {
                val controller = t as GoogleMapController
                val size = trip.stops.size
                for (i in 0 until size) {
                    // The first stop is the pickup, the last is the final drop-off and the rest
                    // are waypoints; with a single stop, index 0 wins and it becomes a pickup.
                    // With 4 stops, indices 1 and 2 are waypoints labelled "1" and "2"; with 3
                    // stops, index 1 is an unlabelled waypoint.
                    val markerType = if (i == 0) "PICKUP_LOCATION"
                        else if (i == size - 1) "FINAL_DROPOFF_LOCATION" else "STOP_WAYPOINT"
                    // Intermediate stops are numbered only on routes with more than three points
                    val label = if (size > 3 && i > 0 && i != size - 1) MarkerLabel(i.toString()) else null
                    controller.addMarker(markerType, trip.stops[i], label)
                }
                // Bounds start nullable and are only widened by the later unions.
                var bounds: Square? = boundsOf(trip.stops)
                val realDropoff = trip.segment?.realDropoff
                // The actual drop-off point is shown only when the route has fewer than two stops
                if (realDropoff != null && size < 2) {
                    val point = toPoint(realDropoff)
                    controller.addMarker("REAL_DROPOFF_LOCATION", point, null)
                    // The extra point is merged in so the camera frame also covers the actual
                    // drop-off.
                    bounds = unionOf(bounds, boundsOf(listOf(point)))
                }
                if (trip.routePoints.isNotEmpty()) {
                    val route = trip.routePoints
                    val context = controller.context
                    val map = controller.googleMap
                        ?: throw UninitializedPropertyAccessException("lateinit property googleMap has not been initialized")
                    // The high z-index keeps the route drawn above overlays with a lower z-index.
                    val polyline = map.addPolyline(
                        PolylineOptions()
                            .geodesic(true)
                            .width(context.resources.getDimension(2131099759))
                            .color(context.getColor(2131035128))
                            .zIndex(100.0f)
                    )
                    // Points are set after the polyline is added, converted one by one to LatLng.
                    polyline.points = route.map { it.toLatLng() }
                    bounds = unionOf(bounds, boundsOf(trip.routePoints))
                }
                val googleMap = controller.googleMap
                if (googleMap != null) {
                    // The camera moves only when the map exists. A null bounds there raises a
                    // NullPointerException, and padding 0 lets the bounds touch the map edges.
                    val latLngBounds = bounds?.let { LatLngBounds(southWest(it).toLatLng(), northEast(it).toLatLng()) }
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds ?: throw NullPointerException("bounds must not be null"),
                            0
                        )
                    )
                }
            }
            // Modes 1, 2 and any other value all do the same registration.
            1 -> {
                (t as DriverRecentOrderActivity).mapController.setReadyCallback(trip.callbackHandler)
            }
            2 -> {
                (t as DriverRecentOrderActivity).mapController.setReadyCallback(trip.callbackHandler)
            }
            else -> {
                (t as DriverRecentOrderActivity).mapController.setReadyCallback(trip.callbackHandler)
            }
        }
    }
}
