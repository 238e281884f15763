/*
 * Loads or syncs a source's timeline entries into an EventQueue. The constructor's argument order
 * fixes the mode: (queue, source, items) gives 0, and (queue, items, source) gives 1. Mode 0
 * enqueues each entry under the ANY key and under its own category's key. Mode 1 reconciles the
 * queue's active set against the new list under the ANY key only. Both modes end by publishing the
 * buckets on updates.
 */
package scheduling;

import io.reactivex.rxjava3.functions.Action;

import app.api.Identifier;

import cache.SourceKeyCache;

import app.transactions.TransactionCategory;
import entries.TimelineEntry;

import app.request.loader.NotInSetPredicate;

import app.mapping.MappingFunction;

import app.tasks2.StateChangeListener;

import util.TimeUtils;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class RefreshTask implements Action {
    public final int state;
    public final EventQueue queue;
    public final List items;
    public final Identifier source;

    public RefreshTask(EventQueue queue, Identifier source, List items) {
        this.state = 0;
        this.queue = queue;
        this.source = source;
        this.items = items;
    }

    public RefreshTask(EventQueue queue, List items, Identifier source) {
        this.state = 1;
        this.queue = queue;
        this.items = items;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 1: {
                EventQueue queue = this.queue;
                queue.getClass();
                // Copying into a set collapses duplicates; the old active set stays in place until
                // the end, because the removal pass below reads it.
                HashSet remainingEvents = new HashSet<>(this.items);
                SourceKey eventKey = new SourceKey(this.source, TransactionCategory.ANY);
                Predicate notInCurrent = new NotInSetPredicate(remainingEvents, 1);
                queue.active.stream().filter(notInCurrent).forEach(new EntryConsumer(queue, eventKey, 0));

                Predicate eventChanged = new StateChangeListener(queue, 8);
                // New entries that pass the state-change check on the queue are enqueued, which
                // can also move the selection.
                remainingEvents.stream().filter(eventChanged).forEach(new EntryConsumer(queue, eventKey, 1));

                queue.active = remainingEvents;
                queue.updates.onNext(queue.buckets);
                return;
            }
            default: {
                EventQueue queue2 = this.queue;
                queue2.getClass();
                Identifier submitterId = this.source;
                SourceKeyCache keyFactory = new SourceKeyCache(submitterId);
                Map map = (EnumMap) keyFactory.keys;
                for (TimelineEntry entry : (List<TimelineEntry>) this.items) {
                    long timestamp = TimeUtils.toBucket(entry.timestamp);
                    // The EnumMap caches one SourceKey per category, so repeated categories reuse
                    // the same key within a run.
                    SourceKey key1 = (SourceKey) map.computeIfAbsent(TransactionCategory.ANY, new MappingFunction(keyFactory, 24));
                    queue2.enqueue(entry, key1, timestamp);
                    SourceKey key2 = (SourceKey) map.computeIfAbsent(entry.category, new MappingFunction(keyFactory, 24));
                    queue2.enqueue(entry, key2, timestamp);
                }
                queue2.updates.onNext(queue2.buckets);
                return;
            }
        }
    }
}
