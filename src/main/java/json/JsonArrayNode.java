/*
 * Turns JSON array text into a list of plain values and nodes, and back into text. The constructor
 * parses the text with org.json and passes each item through wrap, which also serves
 * JsonObjectNode.of, so nested objects and arrays become nodes at any depth. toString walks the
 * same tree through unwrap, which JsonObjectNode.toJson also calls for its fields.
 */
package json;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON array as a list of its items in order; parsing nests objects and arrays as nodes. */
public final class JsonArrayNode {
    public final ArrayList<Object> items = new ArrayList<>();

    public JsonArrayNode() {
    }

    public JsonArrayNode(String text) throws JsonFormatException {
        try {
            JSONArray source = new JSONArray(text);
            for (int i = 0; i < source.length(); i++) {
                items.add(wrap(source.get(i)));
            }
        } catch (JSONException e) {
            throw new JsonFormatException(e.getMessage(), e);
        }
    }

    /**
     * Works recursively: an object item becomes a JsonObjectNode through JsonObjectNode.of, which
     * calls back here for its own fields.
     */
    static Object wrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return JsonObjectNode.of((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JsonArrayNode node = new JsonArrayNode();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                node.items.add(wrap(array.get(i)));
            }
            return node;
        }
        // JSON null becomes Java null, so the array [1, null] holds 1 and null.
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Reverses wrap. Java null goes back to JSONObject.NULL, so a null item keeps its place in the
     * array.
     */
    static Object unwrap(Object value) throws JSONException {
        if (value instanceof JsonObjectNode) {
            return ((JsonObjectNode) value).toJson();
        }
        if (value instanceof JsonArrayNode) {
            JSONArray out = new JSONArray();
            for (Object item : ((JsonArrayNode) value).items) {
                out.put(unwrap(item));
            }
            return out;
        }
        if (value == null) {
            return JSONObject.NULL;
        }
        // Any other type is written as its toString text.
        return value instanceof Number || value instanceof Boolean || value instanceof String ? value : value.toString();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.get, not
     * JsonFormatException.
     */
    public JsonObjectNode getObject(int index) throws JsonFormatException {
        Object value = items.get(index);
        if (!(value instanceof JsonObjectNode)) {
            throw new JsonFormatException("Not an object at " + index);
        }
        return (JsonObjectNode) value;
    }

    public void add(Object value) {
        items.add(value);
    }

    @Override
    public String toString() {
        try {
            // The cast holds because unwrap turns a JsonArrayNode into a JSONArray.
            return ((JSONArray) unwrap(this)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
