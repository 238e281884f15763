package app.serial;

import app.trip.TripHandler;
import app.trip.TripManager;

/**
 * A Dispatcher that goes by the flag it is given: kind 0 reports a trip start while the flag is
 * set and a trip end otherwise; kind 1 reports a start while set and no trip otherwise.
 */
public final class Transformer implements Dispatcher {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(TripHandler tripHandler, TripManager tripManager, boolean z) {
        if (z) {
            tripHandler.onTripStart(tripManager);
        } else if (kind == 0) {
            tripHandler.onTripEnd(tripManager);
        } else {
            tripHandler.onNoTrip();
        }
    }
}
