package u

import io.reactivex.rxjava3.functions.Function

/**
 * Reads a server answer, by kind: 24, the points of an order's route (the answer to a
 * RoutePointsRequest, message 291), empty when it carries none.
 */
class b_2(@JvmField val kind: Int) : Function<Any?, Any> {
    override fun apply(answer: Any?): Any = when (kind) {
        24 -> (answer as app.messages.MessageType041).points ?: ArrayList<Any?>()
        else -> throw IllegalStateException("b_2 kind $kind")
    }
}
