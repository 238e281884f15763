/*
 * Holds a JSON object as an ordered map of field name to value. Parsed objects arrive through of,
 * which JsonArrayNode.wrap calls, and fields keep the order that JSONObject.keys gives. The
 * getters go through require, so an absent field fails. toJson turns values back with
 * JsonArrayNode.unwrap, which toString and JsonArrayNode.unwrap both use.
 */
package json;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object as an ordered map of field name to value (String, Number, Boolean, JsonObjectNode,
 * JsonArrayNode or any object written by its toString). Put takes the value first, the name second.
 */
public final class JsonObjectNode {
    public final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    public JsonObjectNode() {
    }

    static JsonObjectNode of(JSONObject source) throws JSONException {
        JsonObjectNode node = new JsonObjectNode();
        for (java.util.Iterator<String> it = source.keys(); it.hasNext(); ) {
            String name = it.next();
            // Nested values are wrapped the same way as array items, so JSON null is stored as
            // Java null.
            node.fields.put(name, JsonArrayNode.wrap(source.get(name)));
        }
        return node;
    }

    public void put(Object value, String name) {
        fields.put(name, value);
    }

    /**
     * A field whose value is JSON null was stored as Java null, so it throws here just like an
     * absent field.
     */
    private Object require(String name) throws JsonFormatException {
        Object value = fields.get(name);
        if (value == null) {
            throw new JsonFormatException("No value for " + name);
        }
        return value;
    }

    public String getString(String name) throws JsonFormatException {
        // A value that is not a string gives its text: the number 5 gives "5", and a nested node
        // gives its JSON.
        return String.valueOf(require(name));
    }

    public long getLong(String name) throws JsonFormatException {
        // A Number is cut to its whole part, so 12.9 gives 12. A string is parsed as a double and
        // then cast, so "12.9" also gives 12, while "abc" throws.
        Object value = require(name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JsonFormatException("Not a number: " + name, e);
        }
    }

    public JsonArrayNode getArray(String name) throws JsonFormatException {
        Object value = require(name);
        if (!(value instanceof JsonArrayNode)) {
            throw new JsonFormatException("Not an array: " + name);
        }
        return (JsonArrayNode) value;
    }

    /**
     * Each value goes through unwrap, so nested nodes become JSONObject or JSONArray and null
     * becomes JSONObject.NULL.
     */
    JSONObject toJson() throws JSONException {
        JSONObject out = new JSONObject();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            out.put(e.getKey(), JsonArrayNode.unwrap(e.getValue()));
        }
        return out;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
