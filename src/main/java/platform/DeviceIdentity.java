/*
 * Reads a random UUID stored in the private device_identity preferences, or makes and saves one on
 * first use, so later calls in the same install return the same id.
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** This install's device id: made once and kept in the app's preferences. */
public final class DeviceIdentity {
    public final String id;

    private DeviceIdentity(String id) {
        this.id = id;
    }

    public static DeviceIdentity create(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background; the new id is returned without waiting.
            prefs.edit().putString("id", id).apply();
        }
        return new DeviceIdentity(id);
    }
}
