package app.router

import app.messages.HeatmapSnapshot
import driverflow.DriverPage
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Collections

/**
 * Maps or checks values of the main map's streams, by kind: 9 copies the running orders (a
 * list), 5 gives a heatmap's zones (an empty list when it has none); 26 (a check) keeps a request
 * for a page other than the main one; 6 (a comparison) tells two values are equal. Other
 * kinds throw.
 */
class RouteOperators(@JvmField val kind: Int) : Function<Any, Any>, Predicate<Any>, BiPredicate<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        9 -> ArrayList(value as Collection<*>)
        5 -> (value as HeatmapSnapshot).zones ?: Collections.EMPTY_LIST
        else -> throw IllegalStateException("No mapper of kind $kind")
    }

    override fun test(value: Any): Boolean = when (kind) {
        26 -> value is DriverPage && value != DriverPage.MAIN
        else -> throw IllegalStateException("No check of kind $kind")
    }

    override fun test(first: Any, second: Any): Boolean = when (kind) {
        6 -> first == second
        else -> throw IllegalStateException("No comparison of kind $kind")
    }
}
