package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

/**
 * Brings the driver app to the front by starting its launcher activity directly; only available
 * before Android 10, which stops background apps from starting activities.
 */
public final class PreferredLaunchTarget implements LaunchTarget {
    @Override
    public boolean isAvailable() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, DriverLauncherActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void start(DriverApp app, Intent intent) {
        app.startActivity(intent);
    }

    /** The same screen in a task of its own above whatever was on top. */
    @Override
    public Intent createFallbackIntent(Context context) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
