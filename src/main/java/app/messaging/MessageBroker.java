package app.messaging;

/** Broker half of the request handler's app info (the graph's logger binding); no caller reads its members. */
public interface MessageBroker {
}
