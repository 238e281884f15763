package app.analytics;

/**
 * The name the wallet screens log analytics events under; the events go to Analytics, so they
 * reach the same sink (nothing is logged while no sink is set).
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {}

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
