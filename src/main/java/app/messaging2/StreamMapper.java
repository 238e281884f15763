package app.messaging2;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A step of the preorders screen's streams, by kind: 9 takes the driver's orders (a collection of
 * ActiveTrip) to the scheduled ones still under way (an order with a scheduled time that is not
 * finished or cancelled), in their order; the screen counts and lists them as its orders.
 */
public final class StreamMapper implements Function<Object, Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("StreamMapper kind " + kind);
        }
        List<ActiveTrip> scheduled = new ArrayList<>();
        for (Object item : (Collection<?>) value) {
            ActiveTrip trip = (ActiveTrip) item;
            if (trip.hasDeadline() && trip.isActive()) {
                scheduled.add(trip);
            }
        }
        return scheduled;
    }
}
