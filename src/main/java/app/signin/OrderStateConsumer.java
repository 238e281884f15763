package app.signin;

import app.messages.OrderState;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Consumer;
import ordercancel.CancellationPresenter;

/**
 * An answer about an order, by kind, with the order's state when it was asked (state). Kind 25: the
 * cancellation info (the allowed reasons, the fee) for the cancellation screen's trip: it is kept
 * on the screen (info) only while the order is still in that state, since the info of a changed
 * order may no longer hold.
 */
public final class OrderStateConsumer implements Consumer<Object> {
    public final int kind;
    public final CancellationPresenter presenter;
    public final OrderState state;

    public OrderStateConsumer(int kind, CancellationPresenter presenter, OrderState state) {
        this.kind = kind;
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 25:
                if (((ActiveTrip) presenter.trip).orderState() == state) {
                    presenter.info = value;
                }
                return;
            default:
                throw new IllegalStateException("OrderStateConsumer kind " + kind);
        }
    }
}
