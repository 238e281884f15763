/*
 * Keeps a JSON object as a LinkedHashMap, so members print in the order they were parsed or
 * inserted. Parsing goes through org.json once, and wrap turns every nested JSONObject and
 * JSONArray into a JsonMap or JsonList. toJson walks the tree back through unwrap. The strict
 * getters go through get, which throws on an absent key; optString and getArray give a fallback or
 * null instead.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object kept as an ordered map of plain values, JsonMap and JsonList; org.json parses and
 * prints it. Getters throw JsonError when a value is missing or of the wrong type.
 */
public final class JsonMap {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonMap(Map<?, ?> map) {
        // Keys are converted with String.valueOf, so a key 1 and a key "1" collide and the later
        // value replaces the earlier one. Values are stored as given, not wrapped.
        for (Map.Entry<?, ?> e : map.entrySet()) values.put(String.valueOf(e.getKey()), e.getValue());
    }

    public JsonMap(String json) {
        this(parse(json));
    }

    public JsonMap() {}

    private JsonMap(JSONObject object) {
        for (java.util.Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            // opt returns the JSONObject.NULL marker for a JSON null, so such a member is stored
            // as that marker, and get treats it as present.
            values.put(key, wrap(object.opt(key)));
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new JsonError(e.getMessage());
        }
    }

    static Object wrap(Object v) {
        if (v instanceof JSONObject) return new JsonMap((JSONObject) v);
        if (v instanceof JSONArray) return new JsonList((JSONArray) v);
        return v;
    }

    static Object unwrap(Object v) {
        if (v instanceof JsonMap) return ((JsonMap) v).toJson();
        if (v instanceof JsonList) return ((JsonList) v).toJson();
        // A plain Map stored as a value is converted through a temporary JsonMap.
        if (v instanceof Map) return new JsonMap((Map<?, ?>) v).toJson();
        // Java null becomes JSONObject.NULL because org.json's put with a null value drops the
        // key, and the member would vanish from the output.
        return v == null ? JSONObject.NULL : v;
    }

    public static String quote(String s) { return JSONObject.quote(s); }

    public Object get(String name) {
        Object v = values.get(name);
        // Only a Java null counts as missing here; a JSONObject.NULL member passes and is rejected
        // later by the typed getters.
        if (v == null) throw new JsonError("JSONObject[" + quote(name) + "] not found.");
        return v;
    }

    public String getString(String name) {
        Object v = get(name);
        if (v == JSONObject.NULL) throw new JsonError("JSONObject[" + quote(name) + "] is not a string.");
        // Numbers and booleans pass this check and come back in string form, for example 7 as "7".
        return v.toString();
    }

    public String optString(String name, String fallback) {
        Object v = values.get(name);
        return v == null || v == JSONObject.NULL ? fallback : v.toString();
    }

    /** Like optString; callers pass the fallback second. */
    public String getString(String name, String fallback) { return optString(name, fallback); }

    public boolean getBoolean(String name) {
        Object v = get(name);
        if (v instanceof Boolean) return (Boolean) v;
        // The strings "true" and "false" are accepted in any letter case, so "TRUE" reads as true;
        // JSONObject.NULL reaches the throw because its string form is "null".
        if ("true".equalsIgnoreCase(String.valueOf(v))) return true;
        if ("false".equalsIgnoreCase(String.valueOf(v))) return false;
        throw new JsonError("JSONObject[" + quote(name) + "] is not a Boolean.");
    }

    /** The array under name, or null when it is missing or not an array. */
    public JsonList getArray(String name) {
        Object v = values.get(name);
        // A member holding JSONObject.NULL or a plain value gives null here, while getList throws
        // for the same input.
        return v instanceof JsonList ? (JsonList) v : null;
    }

    /** Value first, then name. */
    public JsonMap put(Object value, String name) {
        values.put(name, value);
        return this;
    }

    public JsonList getList(String name) {
        Object v = get(name);
        if (v instanceof JsonList) return (JsonList) v;
        throw new JsonError("JSONObject[" + quote(name) + "] is not a JSONArray.");
    }

    JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : values.entrySet()) out.put(e.getKey(), unwrap(e.getValue()));
        } catch (JSONException e) {
            // Any JSONException from put is rethrown as JsonError, so callers catch one unchecked
            // type for both parsing and printing.
            throw new JsonError(e.getMessage());
        }
        return out;
    }

    @Override
    public String toString() { return toJson().toString(); }
}
