package app.messaging;

/** Message source of the request handler's app info and the job queue (the graph's push handler binding); the map helper reads its events. */
public interface MessageSource {
    /** The events as they come (the map helper combines them with the other streams). */
    io.reactivex.rxjava3.core.Observable getUpdates();
}
