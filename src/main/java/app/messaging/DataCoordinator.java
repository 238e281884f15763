package app.messaging;

import app.store.TripStore;

/** The session's data holders handed out by the object graph; loader keeps the orders. */
public final class DataCoordinator {
    public final TripStore loader;
    /** The remote services the coordinator's screens send through; null until the session gives them. */
    public app.config.ServiceConfig config;

    public DataCoordinator(TripStore loader) { this.loader = loader; }
}
