package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a named analytics event made of a prefix and a name (for example "DEV_FCM_" and "Received"). */
public final class AnalyticsEvents {
    private AnalyticsEvents() { }

    public static void log(FirebaseAnalytics analytics, String prefix, String name) {
        analytics.logEvent(prefix + name, null);
    }
}
