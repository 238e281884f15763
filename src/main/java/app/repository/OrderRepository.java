package app.repository;

import app.api.Identifier;
import app.sources.OrderSource;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The driver's orders (preorders included) by order id: orders gives the list now and after each
 * change; source (an OrderSource) tells which order changed. put adds or replaces an order,
 * remove drops it.
 */
public final class OrderRepository {
    public final Object source = new OrderSource();
    public final LinkedHashMap<Identifier, ActiveTrip> byId = new LinkedHashMap<>();
    public final BehaviorSubject<List<ActiveTrip>> list = BehaviorSubject.createDefault(new ArrayList<>());

    public Observable orders() {
        return list;
    }

    public synchronized void put(ActiveTrip trip) {
        byId.put(trip.getId(), trip);
        list.onNext(new ArrayList<>(byId.values()));
        ((OrderSource) source).publish(trip);
    }

    /** Keeps the session's orders as updates gives each one that changed (the run's order coordinator's). */
    public OrderRepository follow(Observable updates) {
        updates.subscribe(trip -> put((ActiveTrip) trip));
        return this;
    }

    public synchronized void remove(Identifier id) {
        if (byId.remove(id) != null) {
            list.onNext(new ArrayList<>(byId.values()));
        }
    }
}
