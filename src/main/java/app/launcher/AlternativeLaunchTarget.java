package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import logging.Logger;

/**
 * Brings the driver app to the front through a pending intent of its launcher activity, which the
 * system may let through where a direct start from the background is refused; always available,
 * so the registry falls back to it.
 */
public final class AlternativeLaunchTarget implements LaunchTarget {
    public static final Logger LOG = Logger.forClass(AlternativeLaunchTarget.class);

    @Override
    public boolean isAvailable() {
        return true;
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
        try {
            PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (PendingIntent.CanceledException e) {
            LOG.error("Launch intent was cancelled.", e);
        }
    }

    @Override
    public Intent createFallbackIntent(Context context) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
