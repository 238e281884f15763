package app.messaging;

import app.store.TripStore;

/** The session's data holders handed out by the object graph; loader keeps the orders. */
public final class DataCoordinator {
    public final TripStore loader;

    public DataCoordinator(TripStore loader) { this.loader = loader; }
}
