package functions

import app.api.Location2
import app.api.RouteSegment
import app.map.OrderStates
import app.trips.ActiveTrip
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import tracking.TrackerApi
import java.util.Optional

/**
 * The trip screen's tests and picks, by kind. As a test: 22, the order (an ActiveTrip update) is
 * finished. As a pick (an Optional, empty when there is nothing): 21, the location of a tracked
 * position; 20, the point of a route stop (its location). A kind used the other way throws.
 */
class Filters(@JvmField val kind: Int) : Predicate<Any?>, Function<Any?, Optional<out Any>> {
    override fun test(value: Any?): Boolean = when (kind) {
        22 -> OrderStates.finishedStates.contains((value as ActiveTrip).status())
        else -> throw IllegalStateException("Filters kind $kind is no test")
    }

    override fun apply(value: Any?): Optional<out Any> = when (kind) {
        21 -> Optional.of((value as TrackerApi.TrackedPosition).location)
        20 -> Optional.ofNullable<Any>(((value as RouteSegment).location as Location2?)?.takeIf { it.latitude != null && it.longitude != null })
        else -> throw IllegalStateException("Filters kind $kind is no pick")
    }
}
