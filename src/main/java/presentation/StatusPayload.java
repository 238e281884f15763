package presentation;

import app.messages.OrderState;

/** What an order status change request carries: the new state and its extra data (null when none). */
public final class StatusPayload {
    public final OrderState state;
    public final Object extra;

    public StatusPayload(OrderState state, Object extra) {
        this.state = state;
        this.extra = extra;
    }
}
