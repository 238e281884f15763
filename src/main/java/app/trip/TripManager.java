package app.trip;

import app.serial.Dispatcher;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the trip handlers and tells each of them of a trip change through a Dispatcher (which
 * decides whether that is a start, an end or no trip). Handlers may be added while dispatching.
 */
public final class TripManager {
    public final CopyOnWriteArrayList<TripHandler> handlers = new CopyOnWriteArrayList<>();

    public void dispatch(Dispatcher dispatcher, boolean active) {
        for (TripHandler handler : handlers) {
            dispatcher.dispatch(handler, this, active);
        }
    }
}
