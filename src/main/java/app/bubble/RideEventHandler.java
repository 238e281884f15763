package app.bubble;

/** Told when a trip (by its id text) needs the driver's attention now. */
public interface RideEventHandler {
    void notifyRide(String tripId);
}
