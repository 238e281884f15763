package app.trip;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The trip page's wait for its trip, by kind: 0 passes updates while the page is active, 1 keeps
 * the trip update that arrived as the page's trip.
 */
public final class TripStep implements Predicate<Object>, Consumer<Object> {
    public final TripScreenModel screen;
    public final int kind;

    public TripStep(TripScreenModel screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        if (kind != 0) {
            throw new IllegalArgumentException("TripStep kind " + kind + " is not a filter");
        }
        return screen.active;
    }

    @Override
    public void accept(Object update) {
        if (kind != 1) {
            throw new IllegalArgumentException("TripStep kind " + kind + " is not a consumer");
        }
        screen.trip = update;
    }
}
