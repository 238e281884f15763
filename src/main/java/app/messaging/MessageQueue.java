package app.messaging;

/** Queue half of the request handler's app info (the graph's analytics binding); no caller reads its members. */
public interface MessageQueue {
}
