package app.tripinfo;

import api.OrderId;

/** What an active trip keeps of its order's details: the order id. */
public final class TripInfo {
    public OrderId orderId;
}
