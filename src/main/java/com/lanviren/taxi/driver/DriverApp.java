package com.lanviren.taxi.driver;

import android.app.Application;
import android.content.Context;

import app.analytics.Analytics;
import app.init.AnalyticsLogger;
import app.activity.RxResultProcessingActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The application: the root of the driver app's object graph. Parts join it as they come into the build.
 */
public final class DriverApp extends Application {
    /**
     * The runtime permission contract every activity registers (RxResultProcessingActivity); the
     * permission requests of app.init.TripState launch it.
     */
    public static final ActivityResultContracts.RequestPermission PERMISSION_CONTRACT = new ActivityResultContracts.RequestPermission();

    /**
     * The app's platform graph (an app.logging.AppComponent), made on first use by getComponent()
     * (app/logging/AppComponents.kt) and held here; null before.
     */
    public Object component;

    /**
     * The app's object graph (an app.provider.AppGraph: the session handle and the run's graphs),
     * made on first use by AppGraph.of(app) and held here; null before.
     */
    public Object graph;

    @Override
    public void onCreate() {
        super.onCreate();
        Analytics.sink = new AnalyticsLogger(this);
        RxResultProcessingActivity.registeredContracts.add(PERMISSION_CONTRACT);
        app.provider.AppGraph.of(this);
        // The notification channels, and the app's push listener: a push with a title and a text shows
        // as a notification (one app per process: this app's listener takes an earlier app's place).
        app.dispatch3.NotificationHelper.INSTANCE.createChannels(this, app.dispatch3.NotificationHelper.INSTANCE.getChannelIds());
        app.dispatch3.NotificationHelper.INSTANCE.createChannels(this, app.dispatch3.NotificationHelper.INSTANCE.getDefaultChannelIds());
        java.util.List listeners = app.inapp.model.BaseMessagingService.listeners;
        listeners.removeIf(listener -> listener instanceof app.dispatch3.ViewActions);
        listeners.add(new app.dispatch3.ViewActions(this, 2));
    }

    /** The running application, from any of its contexts. */
    public static DriverApp from(Context context) {
        return (DriverApp) context.getApplicationContext();
    }

    public static DriverApp get(Context context) {
        return from(context);
    }
}
