package app.messaging;

/** Broker half of the request handler's app info (the graph's logger binding); the map helper reads its history stream. */
public interface MessageBroker {
    /** The trip history as it changes (the map helper combines it with the other streams). */
    io.reactivex.rxjava3.core.Observable getRelay();
}
