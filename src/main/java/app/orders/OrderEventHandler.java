package app.orders;

/** Applies order events from the server to the trips in its registry (CallbackTask kinds 6 to 8). */
public final class OrderEventHandler {
    public final OrderRegistry registry;

    public OrderEventHandler(OrderRegistry registry) {
        this.registry = registry;
    }
}
