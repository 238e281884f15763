package com.lanviren.taxi.driver;

import android.app.Application;
import android.content.Context;

/**
 * The application: the root of the driver app's object graph. Parts join it as they come into the build.
 */
public final class DriverApp extends Application {
    /** The running application, from any of its contexts. */
    public static DriverApp from(Context context) {
        return (DriverApp) context.getApplicationContext();
    }

    public static DriverApp get(Context context) {
        return from(context);
    }
}
