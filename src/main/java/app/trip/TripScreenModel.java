package app.trip;

/**
 * The trip page's model as it waits for its trip: while active it takes the trip's updates; the
 * first update of the trip (trip), the query of the trip's events (query) and the last error.
 */
public final class TripScreenModel {
    public boolean active = true;
    public Object trip;
    public Object query;
    public Throwable error;
}
