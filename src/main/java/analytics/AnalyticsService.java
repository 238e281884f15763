package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

/**
 * The measurement service's deep link state: the referrer saved last and when (persistedState, in
 * the service's preferences), the worker thread it must be used on (scheduler) and its settings.
 * A restricted service saves no referrer.
 */
public class AnalyticsService {
    /** The service's stored state. */
    public static final class PersistedState {
        /** A stored text. */
        public static final class TextEntry {
            private final SharedPreferences preferences;
            private final String key;

            TextEntry(SharedPreferences preferences, String key) {
                this.preferences = preferences;
                this.key = key;
            }

            public String get() {
                return preferences.getString(key, null);
            }

            public void set(String value) {
                preferences.edit().putString(key, value).apply();
            }
        }

        /** A stored number. */
        public static final class NumberEntry {
            private final SharedPreferences preferences;
            private final String key;

            NumberEntry(SharedPreferences preferences, String key) {
                this.preferences = preferences;
                this.key = key;
            }

            public long get() {
                return preferences.getLong(key, 0L);
            }

            public void set(long value) {
                preferences.edit().putLong(key, value).apply();
            }
        }

        public final TextEntry deepLinkReferrer;
        public final NumberEntry deepLinkTimestamp;
        /** The consent codes saved last (ServiceEvent.codes). */
        public final TextEntry consentSettings;

        public PersistedState(SharedPreferences preferences) {
            this.deepLinkReferrer = new TextEntry(preferences, "deeplink_referrer");
            this.deepLinkTimestamp = new NumberEntry(preferences, "deeplink_timestamp");
            this.consentSettings = new TextEntry(preferences, "consent_settings");
        }
    }

    /** The thread the service works on. */
    public static final class WorkerScheduler {
        public final Looper looper;

        public WorkerScheduler(Looper looper) {
            this.looper = looper;
        }

        public void checkOnWorkerThread() {
            if (Looper.myLooper() != looper) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** The service's settings by key; without an override a key has its default. */
    public static final class Settings {
        public long getLong(String appId, ConfigKeys.Key key) {
            return key.defaultValue;
        }
    }

    public final PersistedState persistedState;
    public final WorkerScheduler scheduler;
    public final Settings settings = new Settings();
    public volatile boolean restricted;

    public AnalyticsService(Context context, Looper workerLooper) {
        this.persistedState = new PersistedState(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.scheduler = new WorkerScheduler(workerLooper);
    }

    public boolean isRestricted() {
        return restricted;
    }

    /** A part of the service is used before it was made. */
    public static void checkScheduler(Object scheduler) {
        if (scheduler == null) throw new IllegalStateException("Component not created");
    }

    public static void checkState(Object state) {
        if (state == null) throw new IllegalStateException("Component not created");
    }

    /** The consent in force (dispatch) and the time it was set at; null and 0 before any. */
    public volatile ServiceEvent consent;
    public volatile long consentTimestamp;
    /** Whether the last consent handled lets measurement run (analytics storage granted). */
    public volatile boolean measurementAllowed;

    /** Applies a consent change to measurement: it runs only while analytics storage is granted. */
    public void handleEvent(ServiceEvent event) {
        measurementAllowed = event.grants(ServiceEvent.ANALYTICS_STORAGE);
    }

    /**
     * Takes a consent change set at timestamp (DeferredTask): one of lower precedence than the consent in
     * force, or of the same and no newer, is dropped; else it is in force, resetData clears the stored deep link referrer
     * and persist saves its codes in the service's preferences ("consent_settings").
     */
    public static void dispatch(AnalyticsService service, ServiceEvent event, long timestamp, boolean resetData, boolean persist) {
        ServiceEvent current = service.consent;
        if (current != null && (event.source < current.source
                || (event.source == current.source && timestamp <= service.consentTimestamp))) {
            return;
        }
        service.consent = event;
        service.consentTimestamp = timestamp;
        if (resetData) {
            service.persistedState.deepLinkReferrer.set(null);
            service.persistedState.deepLinkTimestamp.set(0L);
        }
        if (persist) {
            service.persistedState.consentSettings.set(event.codes);
        }
    }
}
