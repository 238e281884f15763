package order;

import app.api.Location2;
import app.messages.OrderDetails;

/**
 * The client's order as the driver took it: where the client is picked up (location, the first
 * stop's point; null without one) and the order's details (null when the server sent none).
 */
public final class OrderSnapshot {
    public final Location2 location;
    public final OrderDetails details;

    public OrderSnapshot(Location2 location, OrderDetails details) {
        this.location = location;
        this.details = details;
    }
}
