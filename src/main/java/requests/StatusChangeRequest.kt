package requests

import api.OrderId
import app.api.Location2
import app.driver3.DriverSessionViewModel
import app.messages.OrderState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import messages.StatusUpdateResult
import positioning.PositionSource
import presentation.StatusPayload
import statuschange.StatusChange

/**
 * The trip screen's request to move an order to the change's target state, made when subscribed
 * (Single.defer): the driver's location is taken first (a fresh fix, else [location]), then the
 * order status change goes out as status.StatusChange does it; the answer (StatusUpdateResult) says
 * whether the server took it and comes on [scheduler]. [current] is the state the order had when the
 * driver asked.
 */
class StatusChangeRequest(
    @JvmField val session: DriverSessionViewModel,
    @JvmField val orderId: OrderId,
    @JvmField val current: OrderState,
    @JvmField val change: StatusChange,
    @JvmField val location: Location2?,
    @JvmField val positions: PositionSource,
    @JvmField val scheduler: Scheduler
) : Supplier<SingleSource<StatusUpdateResult>> {
    override fun get(): SingleSource<StatusUpdateResult> =
        LocationRequests.current(location, positions, scheduler)
            .defaultIfEmpty(java.util.Optional.empty())
            .flatMap { place ->
                Single.defer(
                    status.StatusChange(
                        session, orderId, current, StatusPayload(change.target, null), place.orElse(null), null, scheduler
                    )
                )
            }
}
