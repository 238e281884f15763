package app.store;

import app.trips.ActiveTrip;
import storage.KeyedCache;

/**
 * The driver's orders (ActiveTrip) by order id, as the session's DataCoordinator.loader; a trip
 * changed in place is written back with put.
 */
public final class TripStore {
    public final KeyedCache cache = new KeyedCache();

    public void put(ActiveTrip trip) { cache.put(trip.getId(), trip); }
}
