package app.settings;

import app.config.AppConfig;

/** What a screen's settings give it: the app's screen configuration (config). */
public final class SettingsProvider {
    public final AppConfig config;

    public SettingsProvider(AppConfig config) {
        this.config = config;
    }

    public AppConfig config() {
        return config;
    }
}
