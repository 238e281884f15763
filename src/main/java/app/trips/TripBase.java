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
    /** Set once the driver has put the trip out of view (a linked order dismissed on the trip screen). */
    public boolean dismissed;

    public abstract TripType getType();

    public final TripType type() { return getType(); }

    public abstract Identifier getId();

    public abstract boolean isActive();

    /** Whether the trip's price is fixed; null where the trip carries no price. */
    public Boolean isFixedPrice() { return null; }

    /** The tariff the trip is priced by; null where the trip has none. */
    public app.messages.Tariff tariff() { return null; }

    /** The trip's estimated price; null where the server sent none. */
    public app.api.Money price() { return null; }

    /** The driver puts the trip out of view (see dismissed). */
    public void dismiss() { dismissed = true; }

    /** The trip-history record this trip stands for (its data, when that is one; else null). */
    public TripRecord getRecord() { return data instanceof TripRecord ? (TripRecord) data : null; }
}
