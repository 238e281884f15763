package app.events;

import app.analytics.Analytics;

import java.util.Map;
import java.util.function.Consumer;

/** Logs a named analytics event whose parameters the given payload fills in. */
public final class EventReporter {
    private EventReporter() {}

    public static void report(String name, Consumer<Map<String, Object>> params) {
        Analytics.logEvent(name, params);
    }
}
