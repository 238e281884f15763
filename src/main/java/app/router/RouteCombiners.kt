package app.router

import driverflow.DriverPage
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional

/**
 * Maps or joins values of the main map's streams, by kind: 25 a request for the main page as that
 * page; 0 the bubble onboarding's result as an Optional flag: the router gives the closed screen
 * (PromoButtonPresenter, ScreenFactory 21) and the flag is its promoVisible, true when the driver
 * tapped "try it" (its close button clears it); 5 (three values: a traffic signal, the server's
 * report of the driver's status and the status the driver chose) whether the driver is online both
 * ways, so the location's idle time is watched. Other kinds throw.
 */
class RouteCombiners(@JvmField val kind: Int) : Function<Any, Any>, Function3<Any, Any, Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        25 -> DriverPage.MAIN
        0 -> Optional.of((value as app.driver.PromoButtonPresenter).promoVisible)
        else -> throw IllegalStateException("No mapper of kind $kind")
    }

    override fun apply(signal: Any, serverStatus: Any, chosen: Any): Any = when (kind) {
        5 -> (serverStatus == P7.e_2.ONLINE && chosen == java.lang.Boolean.TRUE)
        else -> throw IllegalStateException("No combiner of kind $kind")
    }
}
