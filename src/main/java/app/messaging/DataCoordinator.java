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

    /**
     * The session hands in the driver's orders as the server sends them (app.messages.OrdersState), each
     * with its details (its trip's info is made from them): the order the driver is on becomes the session's activeOrderId and gets the state's taximeter; each order updates its trip in place
     * (the trip screens hold it; its changes fire) or becomes a new one, and a changed one goes out on
     * updates (and its message as the session's order status); the running ones, the one the driver is on first, go out on orders; status gives the
     * state of the order the driver is on, or, with none, the driver's status (the main page).
     * Answers true: the message is taken.
     */
    public Boolean take(app.driver3.DriverSessionViewModel session, app.messages.OrdersState state) {
        session.activeOrderId = state.activeOrderId;
        List running = new ArrayList();
        Object current = session.driverStatus;
        if (state.orders != null) {
            for (app.messages.Order order : state.orders) {
                ActiveTrip trip = (ActiveTrip) loader.cache.get(order.id);
                app.messages.OrderMessage message = new app.messages.OrderMessage();
                message.order = order;
                message.details = state.details.get(state.orders.indexOf(order));
                if (java.util.Objects.equals(order.id, state.activeOrderId)) {
                    message.taximeter = state.taximeter;
                }
                boolean changed = true;
                if (trip == null) {
                    trip = new ActiveTrip(session.runningAverage, message);
                    trip.info = new app.tripinfo.TripInfo(message.details);
                    trip.info.orderId = new api.OrderId(order.id);
                    trip.info.trip = trip;
                } else {
                    changed = !java.util.Objects.equals(trip.getOrder().toString(), order.toString());
                    // Once the ride begins the pick-up (the first stop) is behind: the driver heads to the next stop.
                    if (trip.getState() != order.state && order.state == app.messages.OrderState.TRANSFERRING && trip.pointIndex == 0
                            && order.stops != null && order.stops.size() > 1) {
                        trip.pointIndex = 1;
                    }
                    trip.data = message;
                    // The app's copy of the taximeter is taken again from the server's new reading (TaximeterControl).
                    trip.taximeter = null;
                }
                if (trip.isActive()) {
                    running.add(java.util.Objects.equals(order.id, state.activeOrderId) ? 0 : running.size(), trip);
                }
                if (java.util.Objects.equals(order.id, state.activeOrderId)) {
                    current = order.state;
                }
                if (changed) {
                    update(trip);
                    trip.changes.onNext(kotlin.Unit.INSTANCE);
                    // The order's message as the session's order status (the payment screen takes its order's new prices).
                    session.onCurrentStatusChanged(message);
                }
            }
        }
        setOrders(running);
        if (current != null) {
            status.onNext(current);
        }
        return Boolean.TRUE;
    }

    @Override
    public Maybe currentTrip() {
        return Maybe.fromCallable(() -> {
            List trips = orders.getValue();
            return trips.isEmpty() ? null : trips.get(0);
        });
    }

    /**
     * The driver's order status as the offers and the notification tracker read it: the running orders (a
     * collection, as orders gives them); status, the state alone, is the main page's.
     */
    @Override
    public Observable observeStatus() {
        return orders.hide();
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
