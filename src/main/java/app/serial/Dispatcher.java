/*
 * Declares one callback that routes a trip state to a TripHandler, plus shared instances of the
 * implementing classes built with kinds 0 and 1.
 */
package app.serial;

import app.trip.TripHandler;
import app.trip.TripManager;

public interface Dispatcher {
    Transformer nAdapterZero = new Transformer(0);
    Mapper dispatchAdapterZero = new Mapper(0);
    Filter mixedAdapterZero = new Filter(0);
    Transformer nAdapterOne = new Transformer(1);
    Mapper dispatchAdapterOne = new Mapper(1);
    void dispatch(TripHandler tripHandler, TripManager tripManager, boolean z);
}
