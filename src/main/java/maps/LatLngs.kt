package maps

import app.api.Point2
import com.google.android.gms.maps.model.LatLng

/** A point (a Point2) as the map takes it. */
fun Any?.toLatLng(): LatLng {
    val point = this as Point2
    return LatLng(point.latitude, point.longitude)
}
