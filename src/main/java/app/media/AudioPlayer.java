package app.media;

import com.lanviren.taxi.driver.DriverApp;

/**
 * Plays the app's sounds and opens what the screens hand out of the app (links) from the
 * application context it holds.
 */
public final class AudioPlayer {
    public final DriverApp context;

    public AudioPlayer(DriverApp context) {
        this.context = context;
    }
}
