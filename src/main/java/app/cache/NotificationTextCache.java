package app.cache;

import java.util.HashMap;

/** Notification texts built once per state (key) and kept until the owner clears entries. */
public final class NotificationTextCache {
    public final HashMap<Object, Object> entries;

    public NotificationTextCache(int capacity) {
        this.entries = new HashMap<>(capacity);
    }
}
