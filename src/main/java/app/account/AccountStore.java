package app.account;

import app.init.PreferenceStore;

/** The driver's stored account values (the app's preferences), read and written by key. */
public final class AccountStore {
    public final PreferenceStore preferences;

    public AccountStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public String get(String key) {
        return preferences.getString(key);
    }

    public void put(String key, String value) {
        preferences.putString(key, value);
    }
}
