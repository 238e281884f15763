/*
 * Opens the private preferences file named settings once, when constructed, and exposes it.
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file. */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
