package app.chat;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.HashMap;

/**
 * The trips the chat knows of, by id (trips), and their stream: tripsSubject gets the current trips
 * (the map's values) after each change.
 */
public final class TripManager {
    public final HashMap trips = new HashMap();
    public final BehaviorSubject tripsSubject = BehaviorSubject.create();

    public void put(Object id, Object trip) {
        trips.put(id, trip);
        tripsSubject.onNext(trips.values());
    }

    public void remove(Object id) {
        trips.remove(id);
        tripsSubject.onNext(trips.values());
    }
}
