package app.trips;

import app.api.Identifier;
import app.tasks2.DeferredNotifier;

/**
 * A trip the driver sees: an order ({@link ActiveTrip}) or an offer ({@link Trip}). data is the
 * latest message the server sent for it, typed by the subclass. A notification due while the trip
 * is in the background waits in pendingNotifier, at most one at a time.
 */
public abstract class TripBase {
    public Object data;
    public DeferredNotifier pendingNotifier;
    public boolean foreground;

    public abstract TripType getType();

    public final TripType type() { return getType(); }

    public abstract Identifier getId();

    public abstract boolean isActive();
}
