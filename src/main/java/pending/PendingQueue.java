package pending;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * The url sets of a selector: all known urls, those available to pick, those in use and those
 * released after use. Callers lock on this object. Released urls are picked again only once
 * refresh finds nothing else available.
 */
public final class PendingQueue {
    public final HashSet all = new HashSet();
    public final LinkedHashSet available = new LinkedHashSet();
    public final LinkedHashSet inUse = new LinkedHashSet();
    public final LinkedHashSet released = new LinkedHashSet();
    public int limit;

    /** Takes urls as the known set, in order: unknown urls are dropped everywhere, new ones become available. */
    public synchronized void update(LinkedHashSet urls) {
        all.clear();
        all.addAll(urls);
        available.retainAll(all);
        inUse.retainAll(all);
        released.retainAll(all);
        LinkedHashSet next = new LinkedHashSet();
        for (Object url : urls) {
            if (!inUse.contains(url) && !released.contains(url)) next.add(url);
        }
        available.clear();
        available.addAll(next);
    }

    /** When nothing is left to pick, the released urls become available again. */
    public synchronized void refresh() {
        if (available.isEmpty() && !released.isEmpty()) {
            available.addAll(released);
            released.clear();
        }
    }

    /** Drops every url and pick (the probe plugin's removal); the next update starts afresh. */
    public synchronized void cancelAll() {
        all.clear();
        available.clear();
        inUse.clear();
        released.clear();
    }

    /** Copies the sets of the queue this one replaces; a null queue leaves this one as it is. */
    public synchronized void transferFrom(PendingQueue previous) {
        if (previous == null) return;
        synchronized (previous) {
            all.addAll(previous.all);
            available.addAll(previous.available);
            inUse.addAll(previous.inUse);
            released.addAll(previous.released);
        }
    }
}
