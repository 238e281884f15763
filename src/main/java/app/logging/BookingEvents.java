package app.logging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Takes analytics events; type 1 is business, 2 UX, 3 server analytics. Event names from
 * TRACKED_EVENTS are tracked; matching is exact and case-sensitive.
 */
public interface BookingEvents {
    void logEvent(int type, String name, Map<String, Object> params, Map<String, Double> extras);

    /** The app's analytics sink (null before the app sets one). */
    static BookingEvents tracker() {
        return app.analytics.Analytics.getAnalyticsLogger();
    }

    HashSet TRACKED_EVENTS =
            new HashSet<>(Arrays.asList(
                    "Booking confirmed",
                    "Order cancelled",
                    "Trip Paid"
            ));
}
