package services;

import values.StringPair;

/**
 * The run's settings held on PluginHost: current is the pair of country codes taken from the
 * driver's config (null when the config has no valid primary code).
 */
public final class Settings implements app.logging.Settings {
    public StringPair current;
}
