package json;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a JSON object by field, or (from optArray) an array whose items getObject opens as
 * objects. On an array reader the object members throw NullPointerException, and the
 * other way round items is empty.
 */
public final class JsonReader {
    public final JSONObject object;
    public final ArrayList<Object> items = new ArrayList<>();

    public JsonReader(String text) throws JSONException {
        this(new JSONObject(text));
    }

    private JsonReader(JSONObject object) {
        this.object = object;
    }

    private JsonReader(JSONArray array) throws JSONException {
        this.object = null;
        for (int i = 0; i < array.length(); i++) {
            items.add(array.get(i));
        }
    }

    public int getInt(String name) throws JSONException {
        return object.getInt(name);
    }

    public String optString(String name, String fallback) {
        return object.optString(name, fallback);
    }

    /** The array under name, or null when it is absent or not an array. */
    public JsonReader optArray(String name) throws JSONException {
        JSONArray array = object.optJSONArray(name);
        return array == null ? null : new JsonReader(array);
    }

    public JsonReader getObject(int index) throws JSONException {
        return new JsonReader((JSONObject) items.get(index));
    }
}
