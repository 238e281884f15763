package app.storage;

/**
 * Text values kept under string keys across restarts; app.init.PreferenceStore keeps them in
 * SharedPreferences. getString, get, getValue and read are one read under the names callers use.
 */
public interface Credentials {
    String getString(String key);

    /** A null value removes the key. */
    void putString(String key, String value);

    void remove(String key);

    void clear();

    default String get(String key) { return getString(key); }

    /** putString under the name the top-up screens write by. */
    default void put(String key, String value) { putString(key, value); }

    default String getValue(String key) { return getString(key); }

    default String read(String key) { return getString(key); }
}
