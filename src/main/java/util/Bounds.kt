/*
 * Folds the points into a running box in one pass; a flag notes whether any point counted, since
 * the start values alone leave an inverted box.
 */
package util

import app.api.Location2

/**
 * The smallest latitude/longitude box around some points (Location2; points without coordinates
 * are left out); [empty] when none has coordinates.
 */
class Bounds(
    @JvmField val south: Double,
    @JvmField val west: Double,
    @JvmField val north: Double,
    @JvmField val east: Double,
    @JvmField val empty: Boolean
) {
    companion object {
        @JvmStatic
        fun of(points: Collection<*>): Bounds {
            // Starts inverted so the first counted point sets all four sides: one point at (10,
            // 20) gives south = north = 10, west = east = 20.
            var south = Double.MAX_VALUE
            var west = Double.MAX_VALUE
            // Negated MAX_VALUE, since MIN_VALUE is positive.
            var north = -Double.MAX_VALUE
            var east = -Double.MAX_VALUE
            var any = false
            for (point in points) {
                val location = point as? Location2 ?: continue
                val lat = location.latitude ?: continue
                val lng = location.longitude ?: continue
                any = true
                south = minOf(south, lat)
                north = maxOf(north, lat)
                west = minOf(west, lng)
                east = maxOf(east, lng)
            }
            return if (any) Bounds(south, west, north, east, false) else Bounds(0.0, 0.0, 0.0, 0.0, true)
        }
    }
}
