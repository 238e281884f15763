package app.repo;

import app.settings.Settings;

/** The app's settings as the view models read them. */
public final class SettingsRepository {
    public final Settings settings;

    public SettingsRepository(Settings settings) {
        this.settings = settings;
    }
}
