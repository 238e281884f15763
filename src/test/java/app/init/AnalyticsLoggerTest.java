/*
 * Checks that analytics events travel through the static Analytics.sink, which the app graph fills
 * with an AnalyticsLogger. The test wraps the app's sink in a recording lambda and sends one
 * tracked event and one plain log through it. It restores the original sink in finally blocks, so
 * later tests see it even if an assertion fails. With the sink set to null, logging must return
 * without throwing.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.Analytics;
import app.logging.BookingEvents;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    @Test
    public void eventsReachTheAppsSinkWithTheirProperties() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        BookingEvents appSink = (BookingEvents) AppGraph.of(app).appComponent.bookingEvents.get();
        // The cast to BookingEvents lets the recording lambda below forward each call to the app's
        // sink with the same four arguments.
        assertTrue(appSink instanceof AnalyticsLogger);
        List<Object[]> seen = new ArrayList<>();
        // Records what arrives, then hands it on to the app's own sink.
        Analytics.sink = (type, name, params, extras) -> {
            seen.add(new Object[] {type, name, params});
            appSink.logEvent(type, name, params, extras);
        };
        try {
            Analytics.trackEvent("Trip Paid", p -> { p.put("trip id", "7"); p.put("fare", "12.5"); });
            Analytics.log("Menu_Open");
            assertEquals(2, seen.size());
            // Per this assertion, trackEvent reaches the sink with type 2, and the params map
            // holds exactly the two entries the lambda put.
            assertEquals(2, seen.get(0)[0]);
            assertEquals("Trip Paid", seen.get(0)[1]);
            assertEquals(Map.of("trip id", "7", "fare", "12.5"), seen.get(0)[2]);
            assertEquals("Menu_Open", seen.get(1)[1]);
            // log passes an empty parameter map, not null, so isEmpty can be called on it.
            assertTrue(((Map<?, ?>) seen.get(1)[2]).isEmpty());
            // A business event goes through the app's sink itself as well.
            appSink.logEvent(1, "Booking confirmed", new java.util.HashMap<>(Map.of("id", "1")), new java.util.HashMap<>());
        } finally {
            // Put back before the null case, so a failure above still leaves the app's sink in
            // place.
            Analytics.sink = appSink;
        }
        // Without a sink, events are dropped.
        Analytics.sink = null;
        try {
            // Passes only if no exception is thrown, since nothing records the call.
            Analytics.logEvent("dropped");
        } finally {
            Analytics.sink = appSink;
        }
    }
}
