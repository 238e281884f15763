/*
 * Applies a timeline entry to an EventQueue under one fixed SourceKey: state 1 enqueues it, and
 * any other state removes it. Both paths bucket by TimeUtils.toBucket of the timestamp, so removal
 * finds the entry only if its timestamp maps to the bucket it was added under.
 */
package scheduling;

import entries.TimelineEntry;

import util.TimeUtils;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class EntryConsumer implements Consumer {
    public final int state;
    public final EventQueue queue;
    public final SourceKey key;

    public EntryConsumer(EventQueue queue, SourceKey key, int state) {
        this.state = state;
        this.queue = queue;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.state) {
            case 1: {
                TimelineEntry entry = (TimelineEntry) obj;
                EventQueue queue = this.queue;
                // Throws NullPointerException here if no queue was given.
                queue.getClass();
                Long deadline = TimeUtils.toBucket(entry.timestamp);
                queue.enqueue(entry, this.key, deadline);
                return;
            }
            default: {
                TimelineEntry entry2 = (TimelineEntry) obj;
                EventQueue queue2 = this.queue;
                queue2.getClass();
                Long deadline2 = TimeUtils.toBucket(entry2.timestamp);
                // A missing key or bucket makes removal a no-op; removal never touches current and
                // never publishes updates.
                TreeMap inner = (TreeMap) queue2.buckets.get(this.key);
                if (inner != null) {
                    List list = (List) inner.get(deadline2);
                    if (list != null) {
                        list.remove(entry2);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
