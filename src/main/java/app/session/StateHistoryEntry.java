package app.session;

import app.api.Identifier;
import app.messages.OrderState;

/** One order state the driver set: the order, the state and when (ms), in its history. */
public final class StateHistoryEntry {
    public final StateHistory history;
    public final Identifier orderId;
    public final OrderState state;
    public final long timestamp;

    public StateHistoryEntry(StateHistory history, Identifier orderId, OrderState state, long timestamp) {
        this.history = history;
        this.orderId = orderId;
        this.state = state;
        this.timestamp = timestamp;
    }
}
