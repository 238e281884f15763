package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.HttpMetric;

/**
 * Stands in for Firebase Performance's entry point (firebase-perf is not served): collection follows the app's
 * data-collection default, as the SDK does when nothing forces it; metrics stay in memory.
 */
public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {}

    public static FirebasePerformance getInstance() { return INSTANCE; }

    public boolean isPerformanceCollectionEnabled() { return FirebaseApp.getInstance().isDataCollectionDefaultEnabled(); }

    public HttpMetric newHttpMetric(String url, String httpMethod) { return new HttpMetric(url, httpMethod); }
}
