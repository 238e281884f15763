package serialization;

import java.util.Map;
import org.json.JSONObject;

/** A string map written as JSON object text (toString), the form PreferenceMaps reads back. */
public final class SerializedMap {
    public final Map<String, ?> map;

    public SerializedMap(Map<String, ?> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        return new JSONObject(map).toString();
    }
}
