package config;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * The fetched remote config set's cache: current is the task of the latest ConfigContainer,
 * replaced under this object's lock; the cache's steps run on executor, one after another.
 */
public final class ConfigCache {
    public final Executor executor;
    public Task current;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }
}
