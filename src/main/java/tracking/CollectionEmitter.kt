package tracking

import io.reactivex.rxjava3.functions.Function

/** On each tick of a timer, hands on the same collection (so its subscribers re-read it). */
class CollectionEmitter(@JvmField val collection: Collection<*>) : Function<Any?, Any?> {
    override fun apply(tick: Any?): Any? = collection
}
