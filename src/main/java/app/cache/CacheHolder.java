package app.cache;

import app.cache.store.StoreRegistry;
import app.storage.Credentials;

/**
 * The session's cache stores and the storage that outlives them (putString writes through to it;
 * a null value removes the key).
 */
public final class CacheHolder {
    public final StoreRegistry registry = new StoreRegistry();
    public final Credentials storage;

    public CacheHolder(Credentials storage) {
        this.storage = storage;
    }

    public void putString(String key, String value) {
        storage.putString(key, value);
    }
}
