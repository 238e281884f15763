package prefs;

import app.storage.Credentials;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.BiFunction;
import logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps stored in preferences as one JSON object text under a key. A missing or unreadable
 * value loads as an empty map (the parse error is logged), never null.
 */
public final class PreferenceMaps {
    private PreferenceMaps() {}

    /** Reads the map under key; each entry's value is taken from the JSON object by valueReader(json, name). */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> load(Credentials preferences, String key, BiFunction valueReader) {
        HashMap<String, String> map = new HashMap<>();
        String text = preferences.getString(key);
        if (text == null) return map;
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                Object value = valueReader.apply(json, name);
                map.put(name, value == null ? null : value.toString());
            }
        } catch (JSONException e) {
            Logger.forClass(PreferenceMaps.class).error(e);
        }
        return map;
    }
}
