/*
 * Plays an alert for a booking type: a ringtone from the app's raw resources plus a repeating
 * vibration, with currentType tracking which type is sounding. play starts the alert for a type
 * after stopping any other, and stop ends both sound and vibration and clears currentType.
 * getInstance provides a single process-wide instance.
 */
package app.init;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import app.logging.BookingType;

import com.lanviren.taxi.driver.DriverApp;

import logging.Logger;

import java.util.HashMap;

public final class SoundManager {

    /**
     * Android vibration pattern in milliseconds, alternating off and on: no initial delay, then
     * buzzes of 100, 200, 300 and 400, each followed by a pause of 300.
     */
    public static final long VIBRATION_PATTERN[] = new long[] { 0, 100, 300, 200, 300, 300, 300, 400 };
    public static volatile SoundManager INSTANCE;

    public final Logger logger = Logger.forClass(SoundManager.class);
    public final HashMap ringtones = new HashMap();
    public final Vibrator vibrator;
    public BookingType currentType;

    public SoundManager(final DriverApp app) {
        final String packageName = app.getPackageName();
        Ringtone soundType = RingtoneManager.getRingtone(app, Uri.parse("android.resource://" + packageName + "/raw/asap_booking_long"));
        this.ringtones.put(BookingType.INSTANT_BOOKING, soundType);
        soundType = RingtoneManager.getRingtone(app, Uri.parse("android.resource://" + packageName + "/raw/pre_booking_long"));
        this.ringtones.put(BookingType.PRE_BOOKING, soundType);
        this.vibrator = (Vibrator)app.getSystemService("vibrator");
    }

    public final void play(final BookingType soundType) {
        // A repeat call for the type already sounding does nothing, so its ringtone is not
        // restarted; a null soundType throws here.
        if (!soundType.equals(this.currentType)) {
            this.stop();
            this.currentType = soundType;
            final Ringtone ringtone = (Ringtone)this.ringtones.get(soundType);
            if (ringtone != null) {
                try {
                    ringtone.play();
                }
                catch (Throwable t) {
                    this.logger.error("AndroidSoundManager.play() error.", t);
                }
            }
            else {
                this.logger.warn("AndroidSoundManager.play(): ringtone is null, soundType = " + soundType);
            }
            // Repeats the pattern from its start until stop() cancels it.
            this.vibrator.vibrate(VIBRATION_PATTERN, 0);
        }
    }

    public final void stop() {
        if (this.currentType != null) {
            final Ringtone r = (Ringtone)this.ringtones.get(this.currentType);
            if (r != null) {
                r.stop();
            }
            else {
                this.logger.warn("AndroidSoundManager.stop(): ringtone is null, soundType = " + this.currentType);
            }
            this.currentType = null;
            this.vibrator.cancel();
        }
    }

    public static SoundManager getInstance(final DriverApp app) {
        // Double-checked locking on the volatile INSTANCE; only the call that creates the instance
        // uses its app argument.
        if (INSTANCE == null) {
            synchronized (SoundManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SoundManager(app);
                }
            }
        }
        return INSTANCE;
    }
}
