package addresses

import app.api.RouteSegment
import app.common.AddressLines

/**
 * Writes a stop of a route as the trip screen lists it: the title is the stop's label (else its
 * address's label), the subtitle the address's text; an address without either shows empty.
 */
class AddressFormatter {
    fun format(stop: RouteSegment?): AddressLines {
        val address = stop?.address
        val title = stop?.label ?: address?.label ?: ""
        val subtitle = address?.text ?: ""
        return AddressLines(title, subtitle)
    }
}
