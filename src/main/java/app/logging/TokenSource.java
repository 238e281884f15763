package app.logging;

import android.content.Context;
import android.content.SharedPreferences;

/** The device's push token as last received, kept in the app's preferences; null until one arrives. */
public final class TokenSource {
    public final SharedPreferences preferences;

    public TokenSource(Context context) {
        this.preferences = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
    }

    public String token() {
        return preferences.getString("token", null);
    }

    public void update(String token) {
        preferences.edit().putString("token", token).apply();
    }
}
