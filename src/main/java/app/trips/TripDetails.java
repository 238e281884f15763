package app.trips;

/** One finished trip as its details screen shows it: the trip's id and the trip. */
public final class TripDetails {
    public final Object id;
    public final Object trip;

    public TripDetails(Object id, Object trip) {
        this.id = id;
        this.trip = trip;
    }
}
