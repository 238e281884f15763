package orderevents;

import app.api.Identifier;
import app.driver3.DriverSessionViewModel;
import app.signin.OrderStateChange;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs an order update that failed on the session's logger, naming the order and the state it was
 * to move to; the error itself goes on to the caller.
 */
public final class OrderUpdateHandler implements Consumer<Throwable> {
    public final DriverSessionViewModel session;
    public final Identifier orderId;
    public final OrderStateChange update;

    public OrderUpdateHandler(DriverSessionViewModel session, Identifier orderId, OrderStateChange update) {
        this.session = session;
        this.orderId = orderId;
        this.update = update;
    }

    @Override
    public void accept(Throwable error) {
        session.logger.error("Order update failed, orderId = " + orderId + ", state = " + update.state, error);
    }
}
