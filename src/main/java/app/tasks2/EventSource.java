package app.tasks2;

/** The source of a session's events that the first graph hands to its map helper (the bridge binding). */
public interface EventSource {
}
