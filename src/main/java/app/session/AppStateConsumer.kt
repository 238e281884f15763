package app.session

import app.data.ChannelsSource
import app.driver3.DriverFlowController
import app.services.ServiceHolder
import app.trips.ActiveTrip
import driverflow.DriverPage
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import logging.Logger

/**
 * Moves the driver flow (the main map's app state controller) as the session's streams tell, by
 * kind: 0 (a map) takes the page for the order status and holds the session's first running order
 * for it; 3 shows that page; 4 (whether there is an order to go back to) goes back to the main map
 * once there is none; 5 (the driver's documents changed) redraws the page's screen; 6 (a check)
 * keeps a requested page other than the one shown; 7 shows a requested page with the held order;
 * 8 shows the main map (requested). Other kinds throw.
 */
class AppStateConsumer(@JvmField val controller: DriverFlowController, @JvmField val kind: Int) :
    Function<Any, Any>, Consumer<Any>, Predicate<Any> {

    private val logger = Logger.forClass(AppStateConsumer::class.java)

    override fun apply(page: Any): Any = when (kind) {
        0 -> {
            if (page != DriverPage.MAIN) {
                controller.activeOrder = runningOrder() ?: controller.activeOrder
            }
            page
        }
        else -> throw IllegalStateException("No app state mapper of kind $kind")
    }

    override fun test(page: Any): Boolean = when (kind) {
        6 -> page is DriverPage && page.ordinal + 1 != controller.state
        else -> throw IllegalStateException("No app state check of kind $kind")
    }

    override fun accept(value: Any) {
        when (kind) {
            3, 7 -> show(value as DriverPage)
            4 -> if (value == java.lang.Boolean.FALSE && controller.state != DriverPage.MAIN.ordinal + 1) {
                controller.activeOrder = null
                show(DriverPage.MAIN)
            }
            5 -> controller.currentChild?.refresh()
            8 -> show(DriverPage.MAIN)
            else -> throw IllegalStateException("No app state step of kind $kind")
        }
    }

    /** Shows the page, unless it is shown already; a trip page without an order is logged by the router. */
    private fun show(page: DriverPage) {
        if (page.ordinal + 1 == controller.state) return
        logger.info("App state: {}", page)
        controller.show(page, controller.activeOrder)
    }

    /** The session's first running order (the one the driver is on), if the session has one. */
    private fun runningOrder(): ActiveTrip? {
        val session = controller.presenter?.getSession() ?: return null
        val holder = session.channelsProvider.get() as ServiceHolder
        val orders = (holder.target as ChannelsSource).repository.orders.value
        return orders?.firstOrNull() as ActiveTrip?
    }
}
