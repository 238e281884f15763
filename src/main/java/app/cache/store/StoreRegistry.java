package app.cache.store;

import java.util.HashMap;

/**
 * The session's cache stores by key, and current, what the running session cached. A session
 * reset empties current and hands every store to ActionDispatcher kind 4, which empties it.
 */
public final class StoreRegistry {
    public final HashMap<Object, Object> current = new HashMap<>();
    public final HashMap<Object, Object> stores = new HashMap<>();
}
