/*
 * Plays the device's default ringtone and stops it; play and stop share the current ringtone under
 * the object's lock.
 */
package sound;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/** Plays the device's ringtone, one at a time. */
public final class RingtonePlayer {
    public final Context context;
    private Ringtone current;

    public RingtonePlayer(Context context) {
        this.context = context;
    }

    public synchronized void play() {
        // Stops any earlier ringtone first, so only one plays.
        stop();
        current = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // When no ringtone is found, nothing plays and current stays null.
        if (current != null) current.play();
    }

    public synchronized void stop() {
        if (current != null) current.stop();
        current = null;
    }
}
