package app.messaging;

/** Ride event handler of the request handler's app info (the graph's observer binding); the map helper reads its status stream. */
public interface RideEventHandler {
    /** The driver's status as it changes (the map helper combines it with the other streams). */
    io.reactivex.rxjava3.core.Observable getRelay();
}
