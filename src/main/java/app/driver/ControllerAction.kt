package app.driver

import app.events.OrderEvent
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import results.FlowResult

/**
 * The trip screen's answers to its questions and flows, by kind: 1, the driver declined a
 * cancellation (the question goes away); 2 and 3, the driver confirmed cancelling the order or the
 * linked order (their cancellation flow starts); 4, a cancellation flow's result (a FlowResult) is
 * shown on the view once, with its payload. [flags] is kept from the callers (always 0).
 */
class ControllerAction(
    @JvmField val owner: DriverOnTheWayController,
    @JvmField val kind: Int,
    @JvmField val flags: Byte
) : Action, Consumer<Any?> {
    override fun run() {
        when (kind) {
            1 -> owner.request(OrderEvent.DISMISS_DIALOG)
            2 -> owner.cancellation.start(owner.order.status())
            3 -> {
                val linked = owner.linkedOrder ?: return
                owner.linkedCancellation?.start(linked.status())
            }
            else -> throw IllegalStateException("ControllerAction kind $kind runs nothing")
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            4 -> {
                val result = value as FlowResult
                owner.dispatch(owner.eventFactory.apply(result.action, result.payload))
            }
            else -> throw IllegalStateException("ControllerAction kind $kind takes nothing")
        }
    }
}
