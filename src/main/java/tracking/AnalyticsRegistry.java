package tracking;

import app.analytics.Analytics;
import app.logging.BookingEvents;

/** Hands out the app's analytics sink (set by DriverApp); null before the app is created. */
public final class AnalyticsRegistry {
    private AnalyticsRegistry() {
    }

    public static BookingEvents getAnalytics() {
        return Analytics.getAnalyticsLogger();
    }
}
