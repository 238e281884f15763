package app.analytics;

/** Whether UX analytics events go out at all; on unless switched off. */
public final class AnalyticsFlags {
    public static volatile boolean enabled = true;

    private AnalyticsFlags() {}
}
