package settings;

import android.content.SharedPreferences;

/** Reads settings values saved on disk; found values also go into SettingsCache. */
public final class DiskSettingsLoader {
    public final SharedPreferences preferences;

    public DiskSettingsLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
