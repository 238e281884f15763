/*
 * Describes a launch target: whether it is available, how to build its normal and fallback
 * intents, and how to start it.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import com.lanviren.taxi.driver.DriverApp;

public interface LaunchTarget {
    LaunchTargetRegistry registry = LaunchTargetRegistry.instance;

    boolean isAvailable();

    Intent createIntent(Context context);

    void start(DriverApp app, Intent intent);

    Intent createFallbackIntent(Context context);
}
