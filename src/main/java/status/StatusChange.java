package status;

import api.OrderId;

import app.api.Location2;
import app.api.Place;
import app.driver3.DriverSessionViewModel;
import app.geo.LocationUtils;
import app.messages.OrderState;
import app.signin.OrderStateChange;
import app.util.Clock;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

import messages.StatusUpdateResult;

import presentation.StatusPayload;

/**
 * A working order's status change, sent when subscribed (Single.defer): the session updates the
 * order to the payload's state, with the payload's extra data and the driver's place (null
 * without a location), and the answer is whether the server took it; it is handed on on
 * scheduler. A failed request gives a result with success false, not an error; current is
 * the state the order had when the driver asked, and clock the time source of the screen.
 */
public final class StatusChange implements Supplier<SingleSource<StatusUpdateResult>> {
    public final DriverSessionViewModel session;
    public final OrderId orderId;
    public final OrderState current;
    public final StatusPayload payload;
    public final Location2 location;
    public final Clock clock;
    public final Scheduler scheduler;

    public StatusChange(DriverSessionViewModel session, OrderId orderId, OrderState current, StatusPayload payload, Location2 location, Clock clock, Scheduler scheduler) {
        this.session = session;
        this.orderId = orderId;
        this.current = current;
        this.payload = payload;
        this.location = location;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    @Override
    public SingleSource<StatusUpdateResult> get() {
        OrderStateChange change = new OrderStateChange();
        change.state = payload.state;
        change.extra = payload.extra;
        Place place = null;
        if (location != null) {
            place = new Place();
            place.point = LocationUtils.toPoint(location);
        }
        return session.updateOrder(orderId.value, change, place)
                .map(answer -> new StatusUpdateResult(true))
                .onErrorReturn(error -> new StatusUpdateResult(false))
                .observeOn(scheduler);
    }
}
