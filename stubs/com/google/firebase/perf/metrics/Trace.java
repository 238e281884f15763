package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase Performance's Trace (firebase-perf is not served): keeps attributes and metrics in
 * memory until stop(); nothing is uploaded. Changes after stop() are ignored, as in the SDK.
 */
public final class Trace {
    public final String name;
    public final Map<String, String> attributes = new HashMap<>();
    public final Map<String, Long> metrics = new HashMap<>();
    public boolean started;
    public boolean stopped;

    public Trace(String name) { this.name = name; }

    public synchronized void putAttribute(String key, String value) { if (!stopped) attributes.put(key, value); }

    public synchronized void removeAttribute(String key) { if (!stopped) attributes.remove(key); }

    public synchronized void putMetric(String metric, long value) { if (!stopped) metrics.put(metric, value); }

    public synchronized void incrementMetric(String metric, long by) { if (!stopped) metrics.merge(metric, by, Long::sum); }

    public synchronized void start() { started = true; }

    public synchronized void stop() { stopped = true; }
}
