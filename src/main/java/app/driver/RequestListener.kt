package app.driver

import io.reactivex.rxjava3.functions.Action

/**
 * What the trip screen does when one of its requests ends, by kind: 0, a stop's completion ended
 * (the progress goes); 1 and 2, a status change of the order or of the linked order ended (the
 * progress goes); 3, a stop was completed (the next stop becomes the one to drive to).
 */
class RequestListener(@JvmField val owner: DriverOnTheWayController, @JvmField val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0, 1, 2 -> owner.setInProgress(false)
            3 -> owner.setNextPointIndex(owner.order.nextPointIndex + 1)
            else -> throw IllegalStateException("RequestListener kind $kind")
        }
    }
}
