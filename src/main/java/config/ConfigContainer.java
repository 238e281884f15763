package config;

import configvalues.DefaultConfigValue;
import java.util.Date;
import java.util.Map;

/** One fetched remote config set: its values by key and when they were fetched. */
public final class ConfigContainer {
    public final Map<String, DefaultConfigValue> configs;
    public final Date fetchTime;

    public ConfigContainer(Map<String, DefaultConfigValue> configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
