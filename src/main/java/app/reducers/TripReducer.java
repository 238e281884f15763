package app.reducers;

import app.trip.request.TripQuery;
import io.reactivex.rxjava3.functions.BiFunction;

/** Gathers a trip's events into its query, by kind: 3 each event is added to the query's events. */
public final class TripReducer implements BiFunction<Object, Object, Object> {
    public final int kind;

    public TripReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object query, Object event) {
        if (kind != 3) {
            throw new IllegalArgumentException("TripReducer kind " + kind);
        }
        ((TripQuery) query).events.add(event);
        return query;
    }
}
