package app.announcer;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Announces trip events to the driver by a short tone; once finished (the trip is over) update
 * stops announcing.
 */
public final class TripAnnouncer {
    public final Context context;
    public boolean finished;
    private ToneGenerator tone;

    public TripAnnouncer(Context context) {
        this.context = context;
    }

    /** Plays the announcement while the trip runs; after the end releases the tone player. */
    public synchronized void update() {
        if (finished) {
            if (tone != null) {
                tone.release();
                tone = null;
            }
            return;
        }
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
    }
}
