package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

/**
 * Stands in for Firebase Performance's entry point (firebase-perf is not served): collection follows the app's
 * data-collection default, as the SDK does when nothing forces it; metrics stay in memory.
 */
public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {}

    public static FirebasePerformance getInstance() { return INSTANCE; }

    /** Set by setPerformanceCollectionEnabled; null follows the app's data-collection default. */
    private volatile Boolean collectionEnabled;

    public boolean isPerformanceCollectionEnabled() {
        Boolean enabled = collectionEnabled;
        return enabled != null ? enabled : FirebaseApp.getInstance().isDataCollectionDefaultEnabled();
    }

    public void setPerformanceCollectionEnabled(boolean enable) { collectionEnabled = enable; }

    public Trace newTrace(String traceName) { return new Trace(traceName); }

    public HttpMetric newHttpMetric(String url, String httpMethod) { return new HttpMetric(url, httpMethod); }
}
