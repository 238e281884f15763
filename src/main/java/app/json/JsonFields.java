/*
 * Every typed read goes through getTyped, which looks the key up once and checks the value with
 * Class.isInstance. The other readers cast its result and add their own checks. A key mapped to
 * Java null is read the same as an absent key.
 */
package app.json;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * Typed reads of members of a parsed JSON object (maps, lists, strings, numbers).
 * A member of the wrong type throws ParseException at offset 0; a missing one gives null,
 * except getLong and getObject, which require it.
 */
public final class JsonFields {
    private JsonFields() {
    }

    /**
     * isInstance also accepts subclasses, so a Number check passes Integer, Long and Double alike,
     * and a Map check passes any Map implementation.
     */
    public static Object getTyped(Map<?, ?> json, String key, Class<?> type) throws ParseException {
        Object value = json.get(key);
        if (value == null) return null;
        if (!type.isInstance(value)) throw new ParseException("Unexpected type of JSON object member with key " + key, 0);
        return value;
    }

    public static String getString(String key, Map<?, ?> json) throws ParseException {
        return (String) getTyped(json, key, String.class);
    }

    public static long getLong(String key, Map<?, ?> json) throws ParseException {
        Number value = (Number) getTyped(json, key, Number.class);
        // getTyped returns null for both an absent key and a null value, so this one check covers
        // both cases.
        if (value == null) throw new ParseException("JSON object member with key " + key + " is missing or null", 0);
        // longValue truncates toward zero, so a member holding 2.9 reads as 2.
        return value.longValue();
    }

    public static List<String> getStringList(String key, Map<?, ?> json) throws ParseException {
        List<?> values = (List<?>) getTyped(json, key, List.class);
        if (values == null) return null;
        for (Object v : values) {
            // Null items are allowed through, so ["a", null] passes and callers may see null
            // entries.
            if (v != null && !(v instanceof String)) throw new ParseException("JSON object array member with key " + key + " is not a string list", 0);
        }
        // The cast is unchecked and the list is returned as the same instance, not copied.
        @SuppressWarnings("unchecked") List<String> strings = (List<String>) values;
        return strings;
    }

    public static Map<?, ?> getObject(String key, Map<?, ?> json) throws ParseException {
        Map<?, ?> value = (Map<?, ?>) getTyped(json, key, Map.class);
        if (value == null) throw new ParseException("JSON object member with key " + key + " is missing or null", 0);
        return value;
    }
}
