package app.messaging;

/** Queue half of the request handler's app info (the graph's analytics binding); the map helper reads its settings stream. */
public interface MessageQueue {
    /** The settings as they change (the map helper combines them with the other streams). */
    io.reactivex.rxjava3.core.Observable getRelay();
}
