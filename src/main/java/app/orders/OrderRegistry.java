package app.orders;

import app.api.Identifier;
import app.messages.OrderState;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The trips the driver has, by id, and what happens to them: changed ids, the last update per
 * trip, and state changes (new state, trip, old state).
 * Get expects the trip to be registered and throws for an unknown id; find gives null.
 */
public final class OrderRegistry {
    public final ConcurrentHashMap<Identifier, Object> trips = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Identifier, Object> latest = new ConcurrentHashMap<>();
    public final Subject<Identifier> changes = PublishSubject.<Identifier>create().toSerialized();
    public final Subject<Object[]> updates = PublishSubject.<Object[]>create().toSerialized();
    public final Subject<Object[]> stateChanges = PublishSubject.<Object[]>create().toSerialized();

    public Object find(Identifier id) {
        return id == null ? null : trips.get(id);
    }

    public Object get(Identifier id) {
        Object trip = find(id);
        if (trip == null) {
            throw new IllegalStateException("No trip with id " + id);
        }
        return trip;
    }

    public void put(Identifier id, Object trip) {
        trips.put(id, trip);
        notifyChanged(id);
    }

    public void notifyChanged(Identifier id) {
        changes.onNext(id);
    }

    /** Keeps the update as the trip's latest and publishes it with the id. */
    public void update(Identifier id, Object update) {
        latest.put(id, update);
        updates.onNext(new Object[] {id, update});
    }

    public void onStateChanged(OrderState state, Object trip, OrderState oldState) {
        stateChanges.onNext(new Object[] {state, trip, oldState});
    }
}
