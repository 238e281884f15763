package order;

import data.Destination;

/**
 * The client of an order as the trip screen sees it: the phone to call or text (null when the
 * server gave none), the order as taken (snapshot, an OrderSnapshot) and the client's own pickup
 * point (override: the pickup stop's driving point, null when it has none), which comes before the
 * snapshot's location on the map.
 */
public final class OrderClient {
    public final String phone;
    public final Object snapshot;
    public final Destination override;

    public OrderClient(String phone, Object snapshot, Destination override) {
        this.phone = phone;
        this.snapshot = snapshot;
        this.override = override;
    }

    public String phone() {
        return phone;
    }
}
