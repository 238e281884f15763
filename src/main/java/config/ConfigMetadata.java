package config;

import android.content.SharedPreferences;

/**
 * What the remote config fetcher keeps between runs, in prefs: the last fetch status and time
 * (written by SwitchingCallback kind 18) and the backend's ETag. Read and write under lock.
 */
public final class ConfigMetadata {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Start of the last successful fetch in epoch millis; 0 before the first one. */
    public long lastFetchTime() {
        synchronized (lock) {
            return prefs.getLong("last_fetch_time_in_millis", 0L);
        }
    }

    public String lastFetchETag() {
        synchronized (lock) {
            return prefs.getString("last_fetch_etag", null);
        }
    }

    public void setLastFetchETag(String eTag) {
        synchronized (lock) {
            prefs.edit().putString("last_fetch_etag", eTag).apply();
        }
    }
}
