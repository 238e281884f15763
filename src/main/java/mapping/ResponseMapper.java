package mapping;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps a parsed response to the values its users read: a JSON object to a map of its fields. */
public final class ResponseMapper {
    public java.util.Map<String, Object> map(JSONObject json) throws JSONException {
        java.util.Map<String, Object> out = new java.util.LinkedHashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            out.put(key, json.get(key));
        }
        return out;
    }
}
