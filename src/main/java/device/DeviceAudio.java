/*
 * Reports whether the device's ringer is set to anything but normal.
 */
package device;

import android.content.Context;
import android.media.AudioManager;

/** The device's audio: its ringer mode and volumes. */
public final class DeviceAudio {
    public final AudioManager audioManager;

    public DeviceAudio(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isSilent() {
        // Silent and vibrate modes both count as silent; with no audio service it reports not
        // silent.
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
