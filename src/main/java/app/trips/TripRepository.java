package app.trips;

import io.reactivex.rxjava3.core.Observable;

/**
 * The session's trips as streams: currentTripUpdates follows the driver's current trip,
 * tripUpdates every change of a known trip. Only these two streams are known from callers.
 */
public interface TripRepository {
    Observable currentTripUpdates();

    Observable tripUpdates();
}
