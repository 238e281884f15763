package com.google.firebase.perf.metrics;

/**
 * Stands in for Firebase Performance's network request metric (firebase-perf is not served): records the
 * request's timing and response in memory until stop(); nothing is uploaded. Changes after stop() are ignored.
 */
public final class HttpMetric {
    public final String url, httpMethod;
    public long startMicros = -1, endMicros = -1, responsePayloadSize = -1;
    public int responseCode = -1;
    public String responseContentType;

    public HttpMetric(String url, String httpMethod) { this.url = url; this.httpMethod = httpMethod; }

    public synchronized void start() { if (endMicros < 0) startMicros = System.nanoTime() / 1000; }

    public synchronized void setHttpResponseCode(int code) { if (endMicros < 0) responseCode = code; }

    public synchronized void setResponseContentType(String type) { if (endMicros < 0) responseContentType = type; }

    public synchronized void setResponsePayloadSize(long bytes) { if (endMicros < 0) responsePayloadSize = bytes; }

    public synchronized void stop() { if (endMicros < 0) endMicros = System.nanoTime() / 1000; }
}
