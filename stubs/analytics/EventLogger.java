package analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Firebase Analytics' internal event logger (obfuscated in play-services-measurement): it keeps
 * the events logged, each as its params plus origin (_o), name (_en) and timestamp. The two flags are
 * taken and not used.
 */
public class EventLogger {
    public final List<Bundle> logged = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_o", origin);
        event.putString("_en", name);
        event.putLong("timestamp", timestamp);
        synchronized (logged) { logged.add(event); }
    }
}
