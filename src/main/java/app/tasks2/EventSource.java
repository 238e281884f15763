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

    /** A session's sources, by key: add puts one and tells the stream (the session graph's bridge). */
    final class Sources implements EventSource, Registry {
        public final java.util.Map sourceMap = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap());
        public final io.reactivex.rxjava3.subjects.PublishSubject stream = io.reactivex.rxjava3.subjects.PublishSubject.create();

        public void add(Object key, Object source) {
            sourceMap.put(key, source);
            stream.onNext(source);
        }

        @Override public Registry getRegistry() { return this; }
        @Override public io.reactivex.rxjava3.core.Observable getStream() { return stream; }
        @Override public java.util.Map getSourceMap() { return sourceMap; }
    }
}
