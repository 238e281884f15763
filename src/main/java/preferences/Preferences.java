package preferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's preferences as the repositories read them (in memory for the run). */
public final class Preferences {
    public final Object messenger;
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public Preferences(Object messenger) {
        this.messenger = messenger;
    }
}
