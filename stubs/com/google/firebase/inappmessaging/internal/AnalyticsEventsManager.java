package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stands in for Firebase In-App Messaging's analytics events manager (firebase-inappmessaging is not served): it
 * registers with analytics under origin "fiam" and keeps the handle; the events analytics reports back are dropped.
 */
public class AnalyticsEventsManager {
    private final AnalyticsConnector.AnalyticsConnectorHandle handle;

    public AnalyticsEventsManager(AnalyticsConnector analyticsConnector) {
        handle = analyticsConnector.registerAnalyticsConnectorListener("fiam", (id, extras) -> {});
    }

    public AnalyticsConnector.AnalyticsConnectorHandle getHandle() { return handle; }
}
