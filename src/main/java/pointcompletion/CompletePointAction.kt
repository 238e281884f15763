package pointcompletion

import api.OrderId
import app.api.Location2
import app.api.Place
import app.driver3.DriverSessionViewModel
import app.geo.LocationUtils
import app.messages.OrderState
import app.signin.OrderStateChange
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Tells the server that the driver reached a stop of the ride: the order, still transferring, is
 * updated with the stop's index (pointIndex) as the change's extra data and the driver's place
 * (the Optional location it is applied to; no place without one). Completes once the server has it.
 */
class CompletePointAction(
    @JvmField val pointIndex: Int,
    @JvmField val session: DriverSessionViewModel,
    @JvmField val orderId: OrderId
) : Function<Any?, Completable> {
    override fun apply(location: Any?): Completable {
        val change = OrderStateChange()
        change.state = OrderState.TRANSFERRING
        change.extra = pointIndex
        val point = (location as? Optional<*>)?.orElse(null) as Location2?
        var place: Place? = null
        if (point != null) {
            place = Place()
            place.point = LocationUtils.toPoint(point)
        }
        return session.updateOrder(orderId.value, change, place).ignoreElement()
    }
}
