package app.tasks2;

/** The source of a session's events that the first graph hands to its map helper (the bridge binding). */
public interface EventSource {
    /** The sources known now (sourceMap) and the ones added later (stream). */
    Registry getRegistry();

    /** The registry of event sources. */
    interface Registry {
        io.reactivex.rxjava3.core.Observable getStream();

        java.util.Map getSourceMap();
    }
}
