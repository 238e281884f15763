package tracking;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows entries (entries.TrackedEntry) through their stages: registered are the ones still
 * wanted, queued wait, loading run, ready are done. Callers change the sets while
 * synchronized on the tracker.
 */
public final class EntryTracker {
    public final Set<Object> registered = new HashSet<>();
    public final Set<Object> queued = new HashSet<>();
    public final Set<Object> loading = new HashSet<>();
    public final Set<Object> ready = new HashSet<>();
}
