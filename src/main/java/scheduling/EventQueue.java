/*
 * Files timeline entries per SourceKey into sorted maps from bucket to entry list. It also tracks
 * the entry with the latest timestamp seen and publishes that entry's header id on selections.
 */
package scheduling;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;

import entries.TimelineEntry;

import app.mapping.MappingFunction;

import lambdas.IndexedLambda;

import app.events.EventSubject;

public final class EventQueue {
    public final HashMap buckets = new HashMap();
    public final EventSubject updates = new EventSubject();
    public final EventSubject selections = new EventSubject();
    public TimelineEntry current;
    public HashSet active = new HashSet();

    public final void enqueue(TimelineEntry entry, SourceKey key, Long deadline) {
        TimelineEntry currentEntry = this.current;
        // Only a strictly later entry takes the selection: with current at timestamp 100, another
        // entry at 100 keeps the selection, while one at 101 takes it.
        if (currentEntry == null || currentEntry.timestamp < entry.timestamp) {
            this.current = entry;
            Optional selection = Optional.of(entry.header.id);
            this.selections.onNext(selection);
        }

        // The inner map and the list are created on first use.
        TreeMap inner = (TreeMap) this.buckets.computeIfAbsent(key, new IndexedLambda(9));
        List items = (List) inner.computeIfAbsent(deadline, new MappingFunction(this, 23));
        items.add(entry);
    }
}
