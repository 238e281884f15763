package u

import io.reactivex.rxjava3.functions.Function

/**
 * Reads a server answer, by kind: 24, the points of an order's route (the answer to a
 * RoutePointsRequest, message 291). No file describes message 291's fields, so its points
 * can't be read and the route comes out empty.
 */
class b_2(@JvmField val kind: Int) : Function<Any?, Any> {
    override fun apply(answer: Any?): Any = when (kind) {
        24 -> ArrayList<Any?>()
        else -> throw IllegalStateException("b_2 kind $kind")
    }
}
