package app.sources;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Where the driver's orders change: updates.stream emits each order when it is added or changes. */
public final class OrderSource {
    public final Updates updates = new Updates();

    public void publish(ActiveTrip trip) {
        updates.stream.onNext(trip);
    }

    /** The stream of changed orders. */
    public static final class Updates {
        public final PublishSubject<ActiveTrip> stream = PublishSubject.create();
    }
}
