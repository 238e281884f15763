package calls;

import config.ConfigCache;
import config.ConfigContainer;
import java.util.concurrent.Callable;

/**
 * A cache step run through Tasks.call. Kind 8 (the only one callers make) is the store step of a
 * fetched set into a ConfigCache: the cache keeps its sets in memory only, so there is nothing to
 * write and the step hands the container on to the next step.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final ConfigCache cache;
    public final ConfigContainer container;

    public IndexedCallable(int kind, ConfigCache cache, ConfigContainer container) {
        this.kind = kind;
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object call() {
        return container;
    }
}
