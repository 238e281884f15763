package app.driver

import app.events.OrderEvent
import app.messages.OrderState
import stages.Stage
import statuschange.StatusChange

/**
 * The trip screen during the ride (the order TRANSFERRING), from the stop [startIndex] on. The swipe
 * completes the stop driven to, or on the last stop ends the ride (REVIEW_SUMMARY); within
 * DriverOnTheWayController.timeoutMillis of the ride's start the driver is asked to confirm first
 * (the answers come back as the complete-point and finish actions). Navigation is offered while the
 * stop driven to has a point.
 */
class RideStage(@JvmField val owner: DriverOnTheWayController, @JvmField val startIndex: Int) : Stage {
    init {
        owner.update(OrderEvent.SET_SWIPE_STATUS, true)
        owner.update(OrderEvent.SHOW_CUSTOMER_NOTIFIED, false)
        updateViews()
    }

    private fun onLastStop(): Boolean = owner.order.nextPointIndex >= owner.order.pointCount() - 1

    private fun justStarted(): Boolean =
        System.currentTimeMillis() - owner.order.getTimeOf(OrderState.TRANSFERRING) < DriverOnTheWayController.timeoutMillis

    override fun onSwipe() {
        if (!onLastStop()) {
            if (justStarted()) owner.request(OrderEvent.REQUEST_CONFIRM_SHORT_TRANSFER) else owner.completePoint()
            return
        }
        if (justStarted()) {
            owner.request(OrderEvent.REQUEST_CONFIRM_SHORT_TRIP)
        } else {
            owner.requestStatusChange(StatusChange(OrderState.REVIEW_SUMMARY, null))
        }
    }

    override fun onCall() {
        owner.request(OrderEvent.REQUEST_CONFIRM_CALL)
    }

    override fun onDestroy() {
    }

    override fun refresh() {
        owner.update(OrderEvent.SHOW_NOTES, false)
    }

    override fun updateViews() {
        val order = owner.order
        val index = order.nextPointIndex
        val point = if (index >= 0 && index < order.pointCount()) order.point(index).location else null
        owner.update(OrderEvent.SHOW_NAVIGATION, point != null)
    }

    override fun swipeLabel(): String? {
        val texts = owner.strings.texts()
        return if (onLastStop()) texts.getSwipeToFinishLabel() else texts.getTransferText()
    }
}
