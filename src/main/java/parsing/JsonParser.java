package parsing;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses a response body as a JSON object; an empty body is an empty object. */
public final class JsonParser {
    public JSONObject parse(String body) throws JSONException {
        return body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
    }
}
