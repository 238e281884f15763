package app.common

import app.trips.Trip
import bubble.BubbleController

/**
 * A lazily computed fact about an offer as one bubble controller shows it, picked by kind. Kind 4
 * (arrivalTimeHidden): true when the offer gives no time to the pick-up, so the bubble shows the
 * hidden-time mark instead of a time. Any other kind is not used by a caller and fails.
 */
class IndexedPairFunction(val kind: Int, val offer: Trip, val controller: BubbleController) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> (offer.arriveTime() == null)
        else -> throw IllegalArgumentException("IndexedPairFunction kind $kind")
    }
}
