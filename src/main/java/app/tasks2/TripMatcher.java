package app.tasks2;

import app.trips.ActiveTrip;
import java.util.Objects;
import java.util.function.Predicate;

/** Tests trips against the given one; kind 3 (the only one asked for) passes a trip with the same id. */
public final class TripMatcher implements Predicate<Object> {
    public final ActiveTrip trip;
    public final int kind;

    public TripMatcher(ActiveTrip trip, int kind) {
        this.trip = trip;
        this.kind = kind;
    }

    @Override
    public boolean test(Object other) {
        return Objects.equals(((ActiveTrip) other).getId(), trip.getId());
    }
}
