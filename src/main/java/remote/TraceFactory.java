/*
 * start stamps a new Trace with System.nanoTime and files it in running under its name, replacing
 * an earlier trace of that name; stop then fixes the elapsed nanoseconds.
 */
package remote;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** Starts named timing traces; a trace logs its duration when stopped. */
public final class TraceFactory {
    /** One running trace. */
    public static final class Trace {
        public final String name;
        public final long startedAt = System.nanoTime();
        public long durationNanos = -1;

        Trace(String name) {
            this.name = name;
        }

        public void stop() {
            // A negative value means not yet stopped, so only the first stop sets the duration.
            if (durationNanos < 0) durationNanos = System.nanoTime() - startedAt;
        }
    }

    public final Map<String, Trace> running = new ConcurrentHashMap<>();

    public Trace start(String name) {
        Trace trace = new Trace(name);
        running.put(name, trace);
        return trace;
    }
}
