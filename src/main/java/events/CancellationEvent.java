package events;

import app.messages.OrderState;

/** What the order-cancelled dialog shows: the cancelled state, the charge and the fee (either may be null). */
public final class CancellationEvent {
    public final OrderState state;
    public final Object charge;
    public final Object fee;

    public CancellationEvent(OrderState state, Object charge, Object fee) {
        this.state = state;
        this.charge = charge;
        this.fee = fee;
    }
}
