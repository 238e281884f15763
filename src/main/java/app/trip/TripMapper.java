package app.trip;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A filter of a trip's streams, by kind: 3 passes the updates that carry an order (an ActiveTrip
 * with its order), 2 passes the trip's events that carry something (not null).
 */
public final class TripMapper implements Predicate<Object> {
    public final int kind;

    public TripMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 3:
                return value instanceof ActiveTrip && ((ActiveTrip) value).getOrder() != null;
            case 2:
                return value != null;
            default:
                throw new IllegalArgumentException("TripMapper kind " + kind);
        }
    }
}
