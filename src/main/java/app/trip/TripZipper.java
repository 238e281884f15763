package app.trip;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Joins the trip page's first trip with the query of its events, by kind: 3 the page keeps the
 * query, which is the result.
 */
public final class TripZipper implements BiFunction<Object, Object, Object> {
    public final TripScreenModel screen;
    public final int kind;

    public TripZipper(TripScreenModel screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object apply(Object firstTrip, Object query) {
        if (kind != 3) {
            throw new IllegalArgumentException("TripZipper kind " + kind);
        }
        screen.query = query;
        return query;
    }
}
