package app.json;

import org.json.JSONArray;

import java.util.ArrayList;

/** A JSON array whose items are plain values, JsonMap and JsonList. */
public final class JsonList {
    public final ArrayList<Object> items = new ArrayList<>();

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
