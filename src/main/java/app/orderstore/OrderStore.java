package app.orderstore;

import app.api.Identifier;
import app.trips.ActiveTrip;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The driver's orders known on the device by order id; the recent jobs list reads an order's newer
 * copy from here (get) when it has one.
 */
public final class OrderStore {
    public final ConcurrentHashMap<Identifier, ActiveTrip> orders = new ConcurrentHashMap<>();

    public void put(ActiveTrip trip) {
        orders.put(trip.getId(), trip);
    }

    public ActiveTrip get(Identifier id) {
        return orders.get(id);
    }
}
