package settings;

import logging.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Settings values already read, shared by all loaders, by key. */
public final class SettingsCache {
    public static final Logger LOGGER = Logger.forClass(SettingsCache.class);
    public static final Map VALUES = new ConcurrentHashMap();

    private SettingsCache() {
    }
}
