package app.cache;

import app.notifications.NotificationDetails;
import java.util.TreeSet;

/**
 * The local copy of the notification centre. index.entries holds the queued local updates not yet
 * synced with the server; the centre shows their count while it syncs them.
 */
public final class NotificationCache {
    public final Index index = new Index();
    /** The notifications held locally, by their id (NotificationDetails). */
    public final java.util.HashMap byId = new java.util.HashMap();

    /** The sorted entries of the cache, by their notification's id (NotificationDetails is not Comparable). */
    public static final class Index {
        public final TreeSet entries = new TreeSet(java.util.Comparator.comparing((NotificationDetails d) -> new java.util.UUID(d.id.high, d.id.low)));
    }
}
