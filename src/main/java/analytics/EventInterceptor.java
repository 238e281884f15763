package analytics;

import com.google.android.gms.measurement.internal.zzhw;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Takes the events the measurement connector hears and logs them on its own thread
 * (scheduler().post): measurementService is the measurement service whose log warns of events
 * with no app id (null when none runs); eventLogger records the events.
 */
public final class EventInterceptor {
    /** Runs posted work in order, off the caller's thread. */
    public static final class Poster {
        private final Executor executor;

        Poster(Executor executor) {
            this.executor = executor;
        }

        public void post(Runnable task) {
            executor.execute(task);
        }
    }

    public final zzhw measurementService;
    public final EventLogger eventLogger;
    private final Poster poster = new Poster(Executors.newSingleThreadExecutor());

    public EventInterceptor(zzhw measurementService, EventLogger eventLogger) {
        this.measurementService = measurementService;
        this.eventLogger = eventLogger;
    }

    public Poster scheduler() {
        return poster;
    }
}
