package app.bridge;

import app.init.PreferenceStore;

/** Hands the stored preferences to the notification link handler: read and write by key. */
public final class PreferenceBridge {
    public final PreferenceStore store;

    public PreferenceBridge(PreferenceStore store) {
        this.store = store;
    }

    public String get(String key) {
        return store.getString(key);
    }

    public void put(String key, String value) {
        store.putString(key, value);
    }
}
