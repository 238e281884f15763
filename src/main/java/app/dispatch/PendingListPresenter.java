/*
 * Relays list-listener callbacks into two taximeter trackers and the driver session view model.
 * `pending` takes every trip-list update and also forwards it to the hub's location tracker.
 * `current` is thrown away and rebuilt from `pending` whenever a full list arrives or the driver
 * goes online. Single location updates go only to `current`, and each rebuild ends by emitting on
 * the hub's trip-info subject.
 */
package app.dispatch;

import app.api.Location2;
import app.driver3.DriverSessionViewModel;
import app.location.LocationFilter;
import app.messages.Taximeter;
import app.messages.OrderMessage;

import kotlin.Unit;

import app.trips.ActiveTrip;

import app.client.ClientStore;

import app.listeners.ListListener;

import app.util.RouteSnapshot;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PendingListPresenter implements ListListener {
    public ClientStore filter;
    public LocationFilter options;
    public final DriverSessionViewModel hub;
    /**
     * Constructed with 1 and never replaced; it is the source each rebuild copies from, and only
     * `onTripsUpdated` feeds it.
     */
    public final TaximeterTracker pending = new TaximeterTracker(1);
    public TaximeterTracker current = new TaximeterTracker(2);
    public RouteSnapshot sorter;

    public PendingListPresenter(DriverSessionViewModel driverHubSession) {
        this.hub = driverHubSession;
    }

    // Replaces the current tracker with a fresh one that holds the pending trips having a taximeter.
    public final void rebuildPending(List locations) {
        TaximeterTracker tracker = this.current;

        // The old tracker is stopped, emptied and detached from its handler before being dropped,
        // so afterwards only the new tracker holds the handler.
        tracker.stop();
        tracker.trips.clear();
        tracker.handler = null;
        TaximeterTracker newTracker = new TaximeterTracker(2);
        this.current = newTracker;
        // Handler and time source are read from `filter` and `sorter` only here, so a later change
        // to either field reaches a tracker only at the next rebuild.
        newTracker.handler = this.filter;
        newTracker.timeSource = this.sorter;
        for (ActiveTrip trip : (Iterable<ActiveTrip>) this.pending.trips) {
            Taximeter taximeter = ((OrderMessage) trip.data).taximeter;
            if (taximeter != null) {
                // Each kept trip gets a copy of its message's taximeter before joining the new
                // tracker.
                trip.taximeter = taximeter.copy();
                this.current.addTrip(trip);
            }
        }
        this.current.onLocations(locations);
        // Emitted last, after the new tracker has its trips and locations.
        this.hub.tripInfoSubject.onNext(Unit.INSTANCE);
    }


    @Override // app.listeners.ListListener

    public final void onLocation(Location2 location) {
        // A lone location is wrapped as a one-element list.
        this.current.onLocations(Collections.singletonList(location));
    }

    @Override // app.listeners.ListListener
    public final void onList(AbstractList list) {
        this.rebuildPending((List) list);
    }

    @Override // app.listeners.ListListener
    public final void setOnline(boolean flag, AbstractList list) {
        // The flag is always published, but only going online triggers a rebuild. Going offline
        // leaves `current` unchanged.
        this.hub.onlineSubject.onNext(Boolean.valueOf(flag));
        if (flag) {
            this.rebuildPending((List) list);
        }
    }

    @Override // app.listeners.ListListener
    public final void onTripsUpdated(ArrayList list) {
        // Only `pending` changes here; `current` reflects it at the next rebuild.
        this.pending.onLocations(list);
        this.hub.locationTracker.update(list);
    }
}
