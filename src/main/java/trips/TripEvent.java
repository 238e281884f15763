package trips;

import app.api.Identifier;

/** An event about one trip; tripId names the trip. */
public final class TripEvent {
    public Identifier tripId;
}
