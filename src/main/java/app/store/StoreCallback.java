package app.store;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: writes the trip it gets back into the TripStore. */
public final class StoreCallback implements Consumer {
    public final TripStore store;
    public final int kind;

    public StoreCallback(TripStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) { store.put((ActiveTrip) value); }
}
