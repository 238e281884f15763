package app.common

import app.ids.OrderIds
import app.trips.Trip

/**
 * A lazily computed fact about an offer, picked by kind. Kind 21 (the offer bubble's
 * showPartnerInfo): true when the offer's order is for a partner company. Any other kind is not
 * used by a caller and fails.
 */
class IndexedFunction(val offer: Trip, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        21 -> (OrderIds.partnerId(offer.orderDetails(), null) != null)
        else -> throw IllegalArgumentException("IndexedFunction kind $kind")
    }
}
