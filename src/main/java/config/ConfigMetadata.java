package config;

import android.content.SharedPreferences;
import java.util.Date;

/**
 * What the remote config fetcher keeps between runs, in prefs: the last fetch status and time
 * (written by SwitchingCallback kind 18), the backend's ETag and the realtime stream's back-off
 * (failed streams in a row, and the end of the wait; NO_BACKOFF when none). Read and write under lock.
 */
public final class ConfigMetadata {
    public static final Date NO_BACKOFF = new Date(-1L);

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

    public void updateBackoff(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    public int failedStreams() {
        synchronized (lock) {
            return prefs.getInt("num_failed_realtime_streams", 0);
        }
    }
}
