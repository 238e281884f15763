package logging;

import app.analytics.Analytics;

/** Logs that a screen was shown: the screen name (ending in _Screen) goes out as an analytics event. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(String name) {
        Analytics.logEvent(name);
    }
}
