package config;

import java.util.concurrent.Executor;

/** The fetched remote config set's cache; its steps run on executor, one after another. */
public final class ConfigCache {
    public final Executor executor;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }
}
