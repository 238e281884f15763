package analytics;

import android.os.Bundle;

import app.core2.TaggedDispatcher;

/** Logs one event the interceptor heard (origin, name, params) through its event logger, on the interceptor's thread. */
public final class LogEventTask implements Runnable {
    public final TaggedDispatcher dispatcher;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(TaggedDispatcher dispatcher, String origin, String name, Bundle params) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        EventInterceptor interceptor = (EventInterceptor) dispatcher.target;
        interceptor.eventLogger.logEvent(origin, name, params, true, true, System.currentTimeMillis());
    }
}
