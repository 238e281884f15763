package app.messaging;

/** Ride event handler of the request handler's app info (the graph's observer binding); no caller reads its members. */
public interface RideEventHandler {
}
