package app.callbacks;

import app.trip.TripScreenModel;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/** A failure of the trip page's wait for its trip, by kind: 21 logged and kept as the page's error. */
public final class TripCallback implements Consumer<Throwable> {
    private static final Logger LOG = Logger.forClass(TripCallback.class);
    public final int kind;
    public final TripScreenModel screen;
    public final Object trip;

    public TripCallback(int kind, TripScreenModel screen, Object trip) {
        this.kind = kind;
        this.screen = screen;
        this.trip = trip;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 21) {
            throw new IllegalArgumentException("TripCallback kind " + kind);
        }
        LOG.error("Error on waiting for the trip " + trip, error);
        screen.error = error;
    }
}
