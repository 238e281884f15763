package events

import app.driver.DriverOnTheWayController
import app.driver3.DriverSessionViewModel
import app.events.OrderEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import messages.StatusUpdateResult
import tracking.SettingsHolder

/**
 * By kind. Kind 0, the session's hub (ServiceGraph.eventHub()): [source] holds the driver's
 * settings, [updates] gives the driver's profile each time the session applies a new one, [changes]
 * the driver's online status as it changes. Kind 9, the trip screen's answer to a status change it
 * asked for (a StatusUpdateResult, see requests.StatusChangeRequest): a refused change is told to the
 * driver and the swipe is given back. Kind 0 needs the session, kind 9 the screen (owner).
 */
class EventHub(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any?>, results.ResultHandler {
    @JvmField
    val source: Any? = if (kind == 0) SettingsHolder(java.util.function.Supplier { (owner as DriverSessionViewModel).driverProfile }) else null

    fun updates(): Observable<Any> {
        val session = owner as DriverSessionViewModel
        return (session.profileSubject as Observable<*>).map { session.driverProfile as Any }
    }

    @Suppress("UNCHECKED_CAST")
    fun changes(): Observable<Any> = (owner as DriverSessionViewModel).statusSubject.distinctUntilChanged() as Observable<Any>

    override fun accept(value: Any?) {
        when (kind) {
            9 -> {
                val screen = owner as DriverOnTheWayController
                if (!(value as StatusUpdateResult).success) {
                    screen.request(OrderEvent.NOTIFY_ORDER_STATUS_UPDATE_FAILED)
                    screen.setSwipeEnabled(true)
                }
            }
            else -> throw IllegalStateException("EventHub kind $kind takes no values")
        }
    }
}
