package app.analytics;

import app.logging.BookingEvents;
import logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Sends the app's UX events (type 2) to the analytics sink the application sets at start. An
 * event's payload fills in its properties; a payload that throws is logged and the event still
 * goes out without them. Without a sink events are dropped. log, track and trackEvent are
 * logEvent under the names callers use.
 */
public final class Analytics {
    public static final Logger LOGGER = Logger.forClass(Analytics.class);
    public static volatile BookingEvents sink;

    private Analytics() {}

    /** The sink, typed as the caller's implementation of it. */
    @SuppressWarnings("unchecked")
    public static <T extends BookingEvents> T getAnalyticsLogger() { return (T) sink; }

    public static void logEvent(String name, Consumer<Map<String, Object>> payload) {
        BookingEvents target = sink;
        if (target == null) return;
        HashMap<String, Object> params = new HashMap<>();
        if (payload != null) {
            try {
                payload.accept(params);
            } catch (Exception e) {
                LOGGER.error("Exception on applying properties to event.", e);
            }
        }
        target.logEvent(2, name, params, new HashMap<>());
    }

    public static void logEvent(String name) { logEvent(name, null); }
    public static void log(String name) { logEvent(name, null); }
    public static void track(String name) { logEvent(name, null); }
    public static void trackEvent(String name, Consumer<Map<String, Object>> payload) { logEvent(name, payload); }

    /**
     * The event name a driver's own-data screen logs: while the driver is still registering
     * (registering), the name goes under the registration flow's prefix, as "DriverRegistration_NeedHelp_Tap".
     */
    public static String build(String name, boolean registering) {
        return registering ? "DriverRegistration_" + name : name;
    }

    /** logEvent under the name the personal info screen uses; payload fills in the properties. */
    @SuppressWarnings("unchecked")
    public static void send(String name, Consumer payload) { logEvent(name, (Consumer<Map<String, Object>>) payload); }
}
