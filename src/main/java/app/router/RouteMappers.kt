package app.router

import app.map.OrderStates
import app.messages.OrderState
import driverflow.DriverPage
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import signals.Signal

/**
 * Maps or checks values of the main map's streams, by kind: 9 the page the driver flow shows for
 * the session's order status (an order in progress: the trip, waiting for payment: the payment,
 * anything else: the main map), 26 a page asked for as itself, 6 a change of the traffic layer as
 * a signal, 5 a flag as itself; 25 (a check) keeps a request for the main page. Other kinds
 * throw.
 */
class RouteMappers(@JvmField val kind: Int) : Function<Any, Any>, Predicate<Any> {
    override fun apply(value: Any): Any = when (kind) {
        9 -> when {
            value is OrderState && OrderStates.paymentStates.contains(value) -> DriverPage.PAYMENT
            value is OrderState && OrderStates.inProgressStates.contains(value) -> DriverPage.ON_THE_WAY
            else -> DriverPage.MAIN
        }
        26, 5 -> value
        6 -> Signal
        else -> throw IllegalStateException("No mapper of kind $kind")
    }

    override fun test(value: Any): Boolean = when (kind) {
        25 -> value == DriverPage.MAIN
        else -> throw IllegalStateException("No check of kind $kind")
    }
}
