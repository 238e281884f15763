package app.serial.json;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * JSON helpers of the report codecs: read takes any value as plain Java (objects as ordered maps,
 * arrays as lists, numbers as Long when whole, else Double), readList reads an array with an
 * adapter per element, and encoder writes a value back as JSON text.
 */
public final class JsonHelper {
    public static final Encoder encoder = new Encoder();

    private JsonHelper() {
    }

    public static List readList(JsonReader reader, JsonReaderAdapter adapter) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(adapter.parse(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            }
            case STRING:
                return reader.nextString();
            case NUMBER: {
                String text = reader.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(text);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IOException("Unexpected JSON token " + token);
        }
    }

    /**
     * Writes maps, lists, strings, numbers, booleans and null as JSON; other values by their fields map if
     * they have one.
     */
    public static final class Encoder {
        public String encode(Object value) {
            Object json = value instanceof app.serial.model.EventPayload ? ((app.serial.model.EventPayload) value).fields : value;
            Object wrapped = JSONObject.wrap(json);
            return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        }
    }
}
