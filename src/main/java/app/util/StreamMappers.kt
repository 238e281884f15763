package app.util

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

/**
 * Maps or checks values of the main map's streams, by kind: 19 keeps a true flag (the location
 * went idle), 21 reads an Optional (the driver's figures) as itself, to drop it while empty.
 * Other kinds throw.
 */
class StreamMappers(@JvmField val kind: Int) : Function<Any, Optional<out Any>>, Predicate<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Optional<out Any> = when (kind) {
        21 -> value as Optional<Any>
        else -> throw IllegalStateException("No mapper of kind $kind")
    }

    override fun test(value: Any): Boolean = when (kind) {
        19 -> value == java.lang.Boolean.TRUE
        else -> throw IllegalStateException("No check of kind $kind")
    }
}
