package app.trip.request;

import app.api.Identifier;
import java.util.ArrayList;
import java.util.List;

/** The query for a trip's details: the trip, the captcha level to ask at (null: the default) and the trip's events gathered for it. */
public final class TripQuery {
    public final Identifier tripId;
    public String level;
    public final List<Object> events = new ArrayList<>();

    public TripQuery(Identifier tripId) {
        this.tripId = tripId;
    }
}
