package app.adapters

import io.reactivex.rxjava3.functions.Function

/**
 * A mapping step of the adapters' streams, picked by kind: 23 reads a list item as a Long (a
 * number's long value). Any other kind throws.
 */
class StreamAdapter(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        23 -> (value as Number).toLong()
        else -> throw IllegalArgumentException("StreamAdapter kind $kind")
    }
}
