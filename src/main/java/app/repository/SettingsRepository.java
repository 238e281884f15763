package app.repository;

import app.tasks.PreferenceHolder;

/** The driver's app settings kept on the device: store's preferences hold them by name. */
public final class SettingsRepository {
    public final PreferenceHolder store;

    public SettingsRepository(PreferenceHolder store) {
        this.store = store;
    }

    /** store under the name the main screen reads the bubble onboarding flag by (settings.storage). */
    public PreferenceHolder getStorage() {
        return store;
    }
}
