package app.driver;

import android.os.SystemClock;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps repeated taps of a screen from starting the same work twice: canProceed allows a screen's
 * action once and then refuses the screen's next ones for a second, and always refuses a closed
 * screen.
 */
public final class ActionGuard {
    public static final long INTERVAL_MS = 1000L;
    private static final Map<Object, Long> LAST = new WeakHashMap<>();

    private ActionGuard() {
    }

    public static synchronized boolean canProceed(BaseScreen screen) {
        if (screen.closed) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.get(screen);
        if (last != null && now - last < INTERVAL_MS) {
            return false;
        }
        LAST.put(screen, now);
        return true;
    }
}
