package com.lanviren.taxi.driver;

import android.app.Application;
import android.content.Context;

import app.analytics.Analytics;
import app.init.AnalyticsLogger;

/**
 * The application: the root of the driver app's object graph. Parts join it as they come into the build.
 */
public final class DriverApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Analytics.sink = new AnalyticsLogger(this);
    }

    /** The running application, from any of its contexts. */
    public static DriverApp from(Context context) {
        return (DriverApp) context.getApplicationContext();
    }

    public static DriverApp get(Context context) {
        return from(context);
    }
}
