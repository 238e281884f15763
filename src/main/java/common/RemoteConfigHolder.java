package common;

import configvalues.DefaultConfigValue;
import remoteconfig.RemoteConfig;

/**
 * The app's remote config as app.config.ConfigState.source: getValue gives one value as text
 * (null when the active set lacks it), lastFetchTime when values were last fetched. fetcher is the
 * app.logging.TaggedWrapper (kind 0: the remote config and its logger) that fetches and registers
 * the realtime listener; traces starts the "remote_config_fetching" trace.
 * The fetch time is RemoteConfig's info version, read as epoch millis like
 * TaggedHolder.getVersion.
 */
public final class RemoteConfigHolder {
    public final RemoteConfig config;
    public final Object fetcher;
    public final Object traces;

    public RemoteConfigHolder(RemoteConfig config, Object fetcher, Object traces) {
        this.config = config;
        this.fetcher = fetcher;
        this.traces = traces;
    }

    public String getValue(String key) {
        DefaultConfigValue value = (DefaultConfigValue) config.getAll().get(key);
        return value == null ? null : value.asString();
    }

    public long lastFetchTime() {
        return config.getInfo().version;
    }
}
