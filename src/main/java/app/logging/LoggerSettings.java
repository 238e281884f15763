package app.logging;

import android.content.Context;
import android.content.SharedPreferences;

/** The app event logger's settings: whether logging is on, kept in the app's preferences (on by default). */
public final class LoggerSettings {
    public final SharedPreferences preferences;

    public LoggerSettings(Context context) {
        this.preferences = context.getSharedPreferences("event_logger", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean("enabled", true);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }
}
