package app.core.util;

/**
 * Holds the store that the session's settings are kept in (a PreferenceStore for the connection's
 * installation id). Storage may be swapped while in use; readers take it each time.
 */
public final class StorageHolder {
    public Object storage;

    public StorageHolder(Object storage) {
        this.storage = storage;
    }
}
