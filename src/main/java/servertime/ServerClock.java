package servertime;

import android.os.SystemClock;
import events.TimeUpdate;

/**
 * A clock anchored to a known time: now() is that time plus the uptime passed since, so later changes of the
 * device's wall clock do not move it until it is updated again.
 */
public class ServerClock {
    private long anchorTime = System.currentTimeMillis();
    private long anchorElapsed = SystemClock.elapsedRealtime();

    public synchronized void update(TimeUpdate update) {
        anchorTime = update.time;
        anchorElapsed = SystemClock.elapsedRealtime();
    }

    public synchronized long now() { return anchorTime + SystemClock.elapsedRealtime() - anchorElapsed; }
}
