package signin;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import config.ConfigCache;
import config.ConfigContainer;

/**
 * A success step of a Task chain. Kind 16 (the only one callers make) makes a freshly stored set
 * the cache's current one, under the cache's lock, and passes the set on.
 */
public final class IndexedSuccessStep implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final ConfigCache cache;
    public final ConfigContainer container;

    public IndexedSuccessStep(int kind, ConfigCache cache, ConfigContainer container) {
        this.kind = kind;
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Task<Object> then(Object ignored) {
        Task<Object> task = Tasks.forResult(container);
        synchronized (cache) {
            cache.current = task;
        }
        return task;
    }
}
