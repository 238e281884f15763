/*
 * Gives the device's default notification sound as a Uri taken from RingtoneManager.
 */
package sound;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

/** The alert sounds: the device's default notification sound. */
public final class AlertSounds {
    public final Context context;

    public AlertSounds(Context context) {
        this.context = context;
    }

    public Uri defaultSound() {
        // Looked up on each call, so the device's current setting is returned.
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
