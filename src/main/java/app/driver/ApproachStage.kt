package app.driver

import app.events.OrderEvent
import app.messages.OrderState
import stages.Stage
import statuschange.StatusChange

/**
 * The trip screen while the driver drives to the pickup (the order STARTED): the swipe says the
 * driver has arrived (ARRIVED), a call to the client is asked to be confirmed first, and the
 * navigation to the pickup is offered.
 */
class ApproachStage(@JvmField val owner: DriverOnTheWayController) : Stage {
    init {
        owner.update(OrderEvent.SET_SWIPE_STATUS, true)
        owner.update(OrderEvent.SHOW_NAVIGATION, true)
        owner.update(OrderEvent.SHOW_CUSTOMER_NOTIFIED, false)
    }

    override fun onSwipe() {
        owner.requestStatusChange(StatusChange(OrderState.ARRIVED, null))
    }

    override fun onCall() {
        owner.request(OrderEvent.REQUEST_CONFIRM_CALL)
    }

    override fun onDestroy() {
    }

    override fun refresh() {
        owner.update(OrderEvent.SHOW_NOTES, owner.hasNote && !owner.detailsExpanded)
    }

    override fun updateViews() {
        owner.update(OrderEvent.SHOW_NAVIGATION, true)
    }

    override fun swipeLabel(): String? = owner.strings.texts().getSwipeToArriveLabel()
}
