package app.messaging;

import app.store.TripStore;
import app.trips.ActiveTrip;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's data holders handed out by the object graph; loader keeps the orders. As the
 * order screens' repository it follows the driver's running orders (orders: the list, first the
 * one the driver is on), each order's changes (updates: the changed ActiveTrip, also written back
 * to loader) and the driver's order status (status), as the session hands them in. Nothing
 * comes out before the session's first hand-in (orders starts empty, status with no value).
 */
public final class DataCoordinator implements repository.OrderRepository, app.trips.TripRepository {
    public final TripStore loader;
    /** The remote services the coordinator's screens send through; null until the session gives them. */
    public app.config.ServiceConfig config;
    public final BehaviorSubject<List> orders = BehaviorSubject.createDefault(new ArrayList());
    public final PublishSubject updates = PublishSubject.create();
    public final BehaviorSubject status = BehaviorSubject.create();

    public DataCoordinator(TripStore loader) { this.loader = loader; }

    /** The session hands in the running orders. */
    public void setOrders(List trips) {
        for (Object trip : trips) {
            loader.put((ActiveTrip) trip);
        }
        orders.onNext(new ArrayList(trips));
    }

    /** The session hands in a changed order. */
    public void update(ActiveTrip trip) {
        loader.put(trip);
        updates.onNext(trip);
    }

    @Override
    public Maybe currentTrip() {
        return Maybe.fromCallable(() -> {
            List trips = orders.getValue();
            return trips.isEmpty() ? null : trips.get(0);
        });
    }

    @Override
    public Observable observeStatus() {
        return status.hide();
    }

    @Override
    public Observable observeOrders() {
        return orders.hide();
    }

    /** The changes of one order (matched by its id). */
    @Override
    public Observable observeTrip(app.trips.TripBase trip) {
        return updates.filter(changed -> java.util.Objects.equals(((app.trips.TripBase) changed).getId(), trip.getId()));
    }

    @Override
    public PublishSubject observeUpdates() {
        return updates;
    }

    /** The order the driver is on (the first running one), empty when none, as the run's trips stream it. */
    @Override
    public Observable currentTripUpdates() {
        return orders.map(trips -> trips.isEmpty() ? java.util.Optional.empty() : java.util.Optional.of(trips.get(0)));
    }

    @Override
    public Observable tripUpdates() {
        return updates;
    }
}
