package app.util

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Predicate

/**
 * Joins or checks values of the main map's streams, by kind: 18 pairs two values (an
 * android.util.Pair: the offers and the running orders), 19 keeps a false flag (the
 * notifications are off, so the driver is asked to turn them on). Other kinds throw.
 */
class StreamCombiners(@JvmField val kind: Int) : BiFunction<Any, Any, Any>, Predicate<Any> {
    override fun apply(first: Any, second: Any): Any = when (kind) {
        18 -> android.util.Pair(first, second)
        else -> throw IllegalStateException("No combiner of kind $kind")
    }

    override fun test(value: Any): Boolean = when (kind) {
        19 -> value == java.lang.Boolean.FALSE
        else -> throw IllegalStateException("No check of kind $kind")
    }
}
