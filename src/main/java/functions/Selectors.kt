package functions

import app.map.OrderStates
import app.trips.ActiveTrip
import io.reactivex.rxjava3.functions.Predicate

/** The trip screen's tests of an order update, by kind: 21, the order has reached its payment (review or payment state). */
class Selectors(@JvmField val kind: Int) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = when (kind) {
        21 -> OrderStates.paymentStates.contains((value as ActiveTrip).status())
        else -> throw IllegalStateException("Selectors kind $kind")
    }
}
