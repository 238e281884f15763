package results;

import app.events.OrderEvent;

/** What a flow hands its result listener: the action to run next and its payload (may be null). */
public final class FlowResult {
    public final OrderEvent action;
    public final Object payload;

    public FlowResult(OrderEvent action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
