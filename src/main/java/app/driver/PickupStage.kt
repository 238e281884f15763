package app.driver

import app.events.OrderEvent
import app.geo.LocationUtils
import app.messages.OrderState
import stages.Stage
import statuschange.StatusChange

/**
 * The trip screen while the driver waits at the pickup (the order ARRIVED). For the first
 * NOTIFIED_MILLIS after the arrival the view says the client was told. The swipe starts the ride
 * (TRANSFERRING); farther than FAR_METERS from the pickup the driver is asked to confirm first (the
 * answer comes back as the start-trip action). A call in the first WAITING_CALL_MILLIS, before the
 * driver has called, asks to confirm a call while the client may still be coming.
 */
class PickupStage(@JvmField val owner: DriverOnTheWayController) : Stage {
    @JvmField
    val arrivedAt: Long = owner.order.getStateTime(OrderState.ARRIVED)

    @JvmField
    val hideNotified = Runnable { owner.update(OrderEvent.SHOW_CUSTOMER_NOTIFIED, false) }

    init {
        owner.waitingStartedAt = arrivedAt
        owner.update(OrderEvent.SET_SWIPE_STATUS, true)
        owner.update(OrderEvent.SHOW_NAVIGATION, false)
        val since = System.currentTimeMillis() - arrivedAt
        owner.update(OrderEvent.SHOW_CUSTOMER_NOTIFIED, since < NOTIFIED_MILLIS)
        if (since < NOTIFIED_MILLIS) {
            owner.routeMap.handler.postDelayed(hideNotified, NOTIFIED_MILLIS - since)
        }
    }

    override fun onSwipe() {
        val driver = owner.driverLocation
        val pickup = if (owner.order.pointCount() > 0) owner.order.point(0).location else null
        if (driver != null && pickup != null && LocationUtils.distance(driver, pickup) > FAR_METERS) {
            owner.request(OrderEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP)
            owner.setSwipeEnabled(true)
            return
        }
        owner.requestStatusChange(StatusChange(OrderState.TRANSFERRING, null))
    }

    override fun onCall() {
        val waiting = System.currentTimeMillis() - arrivedAt < WAITING_CALL_MILLIS
        owner.request(if (waiting && !owner.customerCalled) OrderEvent.REQUEST_CONFIRM_CALL_WITH_WAITING else OrderEvent.REQUEST_CONFIRM_CALL)
    }

    override fun onDestroy() {
        owner.routeMap.handler.removeCallbacks(hideNotified)
    }

    override fun refresh() {
        owner.update(OrderEvent.SHOW_NOTES, owner.hasNote && !owner.detailsExpanded)
    }

    override fun updateViews() {
        owner.update(OrderEvent.SHOW_NAVIGATION, false)
    }

    override fun swipeLabel(): String? = owner.strings.texts().getSwipeToStartText()

    companion object {
        const val NOTIFIED_MILLIS = 15000L
        const val WAITING_CALL_MILLIS = 5 * 60 * 1000L
        const val FAR_METERS = 300f
    }
}
