package app.storage;

import app.init.ContextPreferences;
import app.mapping2.EventFactory;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps kept in the preferences as one JSON object under a key: read gives each entry's value as the
 * parser reads it from the object (EventFactory kind 8 reads a long). A missing or malformed entry
 * gives an empty map.
 */
public final class StoredMaps {
    private StoredMaps() {
    }

    public static Map<String, Object> read(ContextPreferences preferences, String key, EventFactory parser) {
        HashMap<String, Object> map = new HashMap<>();
        String text = preferences.getString(key, null);
        if (text == null) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, parser.apply(json, name));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
