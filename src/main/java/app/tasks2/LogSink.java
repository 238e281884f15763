package app.tasks2;

/** Sink the graph's network binding yields for a route binding (createStore); no caller reads its members. */
public interface LogSink {
}
