package app.trip;

/** Told when a trip starts or ends, or that there is none (a Dispatcher picks which). */
public interface TripHandler {
    void onTripStart(TripManager manager);

    void onTripEnd(TripManager manager);

    void onNoTrip();
}
