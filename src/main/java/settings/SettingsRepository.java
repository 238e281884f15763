package settings;

import platform.SettingsStore;

/** The app's settings as the settings store keeps them. */
public final class SettingsRepository {
    public final SettingsStore store;

    public SettingsRepository(SettingsStore store) {
        this.store = store;
    }
}
