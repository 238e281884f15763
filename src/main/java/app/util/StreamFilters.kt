package app.util

import app.trips.Trip
import io.reactivex.rxjava3.functions.Predicate

/**
 * Keeps values of the main map's streams, by kind: 18 the offers still open (not answered, not
 * expired). Other kinds throw.
 */
class StreamFilters(@JvmField val kind: Int) : Predicate<Any> {
    override fun test(value: Any): Boolean = when (kind) {
        18 -> (value as Trip).let { !it.handled && !it.isExpired() }
        else -> throw IllegalStateException("No filter of kind $kind")
    }
}
