package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): holds the task of
 * one config set; whoever loads a new set replaces task. Trap: current() waits up to 5 s for a pending task,
 * and gives null when it fails, times out or is awaited on the main thread.
 */
public final class ConfigCache {
    public volatile Task<ConfigSnapshot> task;

    public ConfigSnapshot current() {
        Task<ConfigSnapshot> t = task;
        if (t == null) return null;
        try {
            if (t.isComplete()) return t.isSuccessful() ? t.getResult() : null;
            return Tasks.await(t, 5, TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }
}
