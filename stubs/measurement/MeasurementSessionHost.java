/*
 * Keeps session prefs in memory and records logged events and user properties in a plain list and
 * map, sending nothing onward; each logged event is a copy of its params with origin and name
 * added.
 */
package measurement;

import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Firebase Analytics' session tracker (obfuscated in play-services-measurement): its prefs, log and
 * the events and user properties it records. checkOnWorkerThread refuses the main thread.
 */
public class MeasurementSessionHost {
    public final MeasurementHost owner;
    private final MeasurementPrefs prefs = new MeasurementPrefs();
    private final Events events = new Events();

    public MeasurementSessionHost(MeasurementHost owner) { this.owner = owner; }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Call expected from worker thread");
    }

    public void ensureInitialized() { MeasurementHost.checkInitialized(owner); }

    public MeasurementPrefs prefs() { return prefs; }

    public MeasurementLog logger() { return owner.logger; }

    public Events events() { return events; }

    public static final class Events {
        public final Map<String, Object> userProperties = new HashMap<>();
        public final List<Bundle> logged = new ArrayList<>();

        public void setUserProperty(long timestamp, Object value, String origin, String name) { userProperties.put(name, value); }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            Bundle event = new Bundle(params);
            event.putString("_o", origin);
            event.putString("_en", name);
            logged.add(event);
        }
    }
}
