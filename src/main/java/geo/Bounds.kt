package geo

import app.api.Location2
import app.api.Point2
import app.api.Span
import app.api.Square

// Bounds of points on the map as Squares: point is the south-west corner, span the latitude and
// longitude it covers.

/** The smallest square holding the points (Point2s or Location2s); null for no points. */
fun boundsOf(points: List<*>): Square? {
    var minLat = Double.MAX_VALUE
    var minLon = Double.MAX_VALUE
    var maxLat = -Double.MAX_VALUE
    var maxLon = -Double.MAX_VALUE
    var any = false
    for (item in points) {
        val point = toPoint(item ?: continue)
        val lat = point.latitude ?: continue
        val lon = point.longitude ?: continue
        minLat = minOf(minLat, lat)
        minLon = minOf(minLon, lon)
        maxLat = maxOf(maxLat, lat)
        maxLon = maxOf(maxLon, lon)
        any = true
    }
    return if (any) Square(Point2(minLat, minLon), Span().apply { latitude = maxLat - minLat; longitude = maxLon - minLon }) else null
}

/** The smallest square holding both; either may be null. */
fun unionOf(first: Square?, second: Square?): Square? {
    if (first == null) return second
    if (second == null) return first
    return boundsOf(listOf(southWest(first), northEast(first), southWest(second), northEast(second)))
}

fun southWest(square: Square): Point2 = square.point

fun northEast(square: Square): Point2 =
    Point2(square.point.latitude + (square.span?.latitude ?: 0.0), square.point.longitude + (square.span?.longitude ?: 0.0))

/** A Point2 of a place: a Point2 as it is, a Location2's coordinates. */
fun toPoint(place: Any): Point2 = when (place) {
    is Point2 -> place
    is Location2 -> Point2(place.latitude, place.longitude)
    else -> throw IllegalArgumentException("Not a place: $place")
}
