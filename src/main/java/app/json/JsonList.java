/*
 * JsonList holds a JSON array as an ArrayList. When parsed, nested objects and arrays become
 * JsonMap and JsonList through JsonMap.wrap, and JsonMap.unwrap turns them back when printed, so
 * both classes share one conversion pair.
 */
package app.json;

import org.json.JSONArray;

import java.util.ArrayList;

/** A JSON array whose items are plain values, JsonMap and JsonList. */
public final class JsonList {
    public final ArrayList<Object> items = new ArrayList<>();

    public JsonList() {}

    public JsonList(String json) {
        this(parse(json));
    }

    private static JSONArray parse(String json) {
        try {
            return new JSONArray(json);
        } catch (org.json.JSONException e) {
            // The JSONException from org.json is rethrown as the unchecked JsonError, and only its
            // message is kept.
            throw new JsonError(e.getMessage());
        }
    }

    public JsonMap getObject(int index) {
        // An index out of range throws IndexOutOfBoundsException from the list, not JsonError.
        Object v = items.get(index);
        if (v instanceof JsonMap) return (JsonMap) v;
        throw new JsonError("JSONArray[" + index + "] is not a JSONObject.");
    }

    public String getString(int index) {
        Object v = items.get(index);
        if (v == null || v == org.json.JSONObject.NULL) throw new JsonError("JSONArray[" + index + "] is not a string.");
        // Any non-null value, numbers and booleans included, is returned through toString, so 5
        // reads as "5".
        return v.toString();
    }

    public int getInt(int index) {
        Object v = items.get(index);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            // A value that is not a Number is parsed from its string form: "42" gives 42, while
            // "4.2" or a null item throw JsonError.
            return Integer.parseInt(String.valueOf(v));
        } catch (NumberFormatException e) {
            throw new JsonError("JSONArray[" + index + "] is not an int.");
        }
    }

    public void add(Object value) { items.add(value); }

    JsonList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) items.add(JsonMap.wrap(array.opt(i)));
    }

    JSONArray toJson() {
        JSONArray out = new JSONArray();
        for (Object item : items) out.put(JsonMap.unwrap(item));
        return out;
    }

    @Override
    public String toString() { return toJson().toString(); }
}
