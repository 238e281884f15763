/*
 * Vibrates the device for a given number of milliseconds.
 */
package device;

import android.content.Context;
import android.os.Vibrator;

/** The device's vibrator. */
public final class DeviceVibration {
    public final Vibrator vibrator;

    public DeviceVibration(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate(long millis) {
        // Does nothing when there is no vibrator service or no vibrator hardware.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}
